/*
 * Declares parameterless accessors and extends the common data interface d. Values come back as
 * strings, raw lists, doubles, a single int and nested values typed as this same interface, so one
 * object can lead to others of its kind. Boolean-returning methods are interleaved with the value
 * accessors throughout.
 */
package com.google.android.gms.plus.a.a;

import java.util.List;

public interface a extends com.google.android.gms.common.data.d {

    /**
     * Raw List: the element type is not fixed here, so callers must cast elements themselves.
     */
    List A();

    boolean C();

    /**
     * Returns this same interface type, so nesting can go as deep as an implementation builds it.
     */
    a D();

    boolean F();

    List G();

    boolean I();

    String J();

    boolean K();

    String L();

    boolean M();

    a N();

    boolean P();

    String Q();

    boolean R();

    String S();

    boolean T();

    String U();

    boolean V();

    List W();

    boolean Y();

    String Z();

    String aA();

    boolean aB();

    a aC();

    boolean aE();

    /**
     * One of two double accessors; the other is aK().
     */
    double aF();

    boolean aG();

    a aH();

    boolean aJ();

    double aK();

    boolean aL();

    String aM();

    boolean aN();

    a aO();

    boolean aQ();

    List aR();

    boolean aT();

    String aU();

    boolean aV();

    String aW();

    boolean aX();

    String aY();

    boolean aZ();

    boolean aa();

    String ab();

    boolean ac();

    String ad();

    boolean ae();

    String af();

    boolean ag();

    String ah();

    boolean ai();

    String aj();

    boolean ak();

    String al();

    boolean am();

    String an();

    boolean ao();

    String ap();

    boolean aq();

    a ar();

    boolean at();

    String au();

    boolean av();

    String aw();

    boolean ax();

    String ay();

    boolean az();

    String ba();

    boolean bb();

    a bc();

    boolean be();

    String bf();

    boolean bg();

    String bh();

    boolean bi();

    String bj();

    boolean bk();

    a bl();

    boolean bn();

    String bo();

    boolean bp();

    String bq();

    boolean br();

    String bs();

    boolean bt();

    String bu();

    boolean bv();

    String bw();

    boolean bx();

    String by();

    boolean bz();

    a f();

    boolean j();

    List k();

    boolean l();

    a m();

    boolean o();

    String p();

    boolean q();

    String r();

    boolean s();

    String t();

    boolean u();

    List v();

    boolean x();

    /**
     * The only int-valued accessor in this interface.
     */
    int y();

    boolean z();
}
