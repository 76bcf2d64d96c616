/*
 * Supplies fixed int identifiers as static final fields with literal values. There are no methods,
 * no mutable state and no required order of use, so callers just read a field. Each name carries
 * the hex prefix 7F09 and a trailing offset; the value is base 2131296256 (0x7F090000) plus that
 * offset, so res7F090026 holds 2131296256 + 0x26 = 2131296294. javac copies such constants into
 * every class that reads them, so a changed number takes effect there only after those classes are
 * recompiled. The declaration order is not numeric and does not affect any value.
 */
package com.solsatra.android.ANMP.GloftAMHM;

// Generated resource identifiers, each named after its hexadecimal value.
public final class ResourceIds {
    /**
     * Worked check for a new entry: 0x26 is 2*16 + 6 = 38, and 2131296256 + 38 = 2131296294, which
     * matches the literal. Any other field can be checked the same way, by adding its last hex
     * digits to the base.
     */
    public static final int res7F090026 = 2131296294;
    public static final int res7F090024 = 2131296292;
    /**
     * The offset 0x292 is 2*256 + 9*16 + 2 = 658, and 2131296256 + 658 = 2131296914. Any
     * eight-digit hex number that starts with 7F09 lies below 0x80000000, so it fits a positive
     * int well under Integer.MAX_VALUE (2147483647) with no overflow into negatives.
     */
    public static final int res7F090292 = 2131296914;
    public static final int res7F09001A = 2131296282;
    public static final int res7F090014 = 2131296276;
    public static final int res7F090015 = 2131296277;
    public static final int res7F090016 = 2131296278;
    public static final int res7F09002D = 2131296301;
    /**
     * This is a single-digit offset: 0x09 is 9, so the value is 2131296265. Only the trailing
     * digits tell these identifiers apart; the base part is the same in every name here.
     */
    public static final int res7F090009 = 2131296265;
    public static final int res7F09000B = 2131296267;
    public static final int res7F090293 = 2131296915;
    /**
     * This entry and the ten after it cover eleven consecutive offsets, 0x1A7 to 0x1B1. They are
     * declared at base +8, +7, +2, +0, +1, +3, +5, +6, +9, +4 and +10. Here 0x1AF is 431, and
     * 2131296256 + 431 = 2131296687.
     */
    public static final int res7F0901AF = 2131296687;
    public static final int res7F0901AE = 2131296686;
    public static final int res7F0901A9 = 2131296681;
    public static final int res7F0901A7 = 2131296679;
    public static final int res7F0901A8 = 2131296680;
    public static final int res7F0901AA = 2131296682;
    public static final int res7F0901AC = 2131296684;
    public static final int res7F0901AD = 2131296685;
    public static final int res7F0901B0 = 2131296688;
    public static final int res7F0901AB = 2131296683;
    public static final int res7F0901B1 = 2131296689;
    /**
     * 0x141 is 256 + 64 + 1 = 321, which gives 2131296577. The next entry, 0x140, is exactly one
     * less at 2131296576.
     */
    public static final int res7F090141 = 2131296577;
    public static final int res7F090140 = 2131296576;
    public static final int res7F09013B = 2131296571;
    public static final int res7F090139 = 2131296569;
    public static final int res7F090297 = 2131296919;
    public static final int res7F09018F = 2131296655;
    public static final int res7F09018A = 2131296650;
    public static final int res7F090190 = 2131296656;
    /**
     * The same eleven-offset layout repeats here from base 0x19C (412). 0x1A4 is base +8, or 420,
     * which gives 2131296676. The block ends with 0x1A6 at +10, 2131296678.
     */
    public static final int res7F0901A4 = 2131296676;
    public static final int res7F0901A3 = 2131296675;
    public static final int res7F09019E = 2131296670;
    public static final int res7F09019C = 2131296668;
    public static final int res7F09019D = 2131296669;
    public static final int res7F09019F = 2131296671;
    public static final int res7F0901A1 = 2131296673;
    public static final int res7F0901A2 = 2131296674;
    public static final int res7F0901A5 = 2131296677;
    public static final int res7F0901A0 = 2131296672;
    public static final int res7F0901A6 = 2131296678;
    /**
     * Another eleven-entry block in that layout is based at 0x12E (302). 0x136 is 310, which gives
     * 2131296566. The lowest member, 0x12E, comes three entries later as 2131296558.
     */
    public static final int res7F090136 = 2131296566;
    public static final int res7F090135 = 2131296565;
    public static final int res7F090130 = 2131296560;
    public static final int res7F09012E = 2131296558;
    public static final int res7F09012F = 2131296559;
    public static final int res7F090131 = 2131296561;
    public static final int res7F090133 = 2131296563;
    public static final int res7F090134 = 2131296564;
    public static final int res7F090137 = 2131296567;
    public static final int res7F090132 = 2131296562;
    public static final int res7F090138 = 2131296568;
    /**
     * 0x1BA sits among the 0x13x entries, yet its offset is 442, which gives 2131296698. Since the
     * fields are not sorted, a value has to be found by searching the whole class, not by looking
     * near numerically close neighbours.
     */
    public static final int res7F0901BA = 2131296698;
    public static final int res7F09013A = 2131296570;
    public static final int res7F09013C = 2131296572;
    public static final int res7F09013E = 2131296574;
    public static final int res7F09013F = 2131296575;
    public static final int res7F090142 = 2131296578;
    public static final int res7F09013D = 2131296573;
    public static final int res7F090143 = 2131296579;
    /**
     * A further eleven-entry block in the same order is based at 0x191 (401). 0x199 is 409, which
     * gives 2131296665, and 0x19B at +10 is 2131296667.
     */
    public static final int res7F090199 = 2131296665;
    public static final int res7F090198 = 2131296664;
    public static final int res7F090193 = 2131296659;
    public static final int res7F090191 = 2131296657;
    public static final int res7F090192 = 2131296658;
    public static final int res7F090194 = 2131296660;
    public static final int res7F090196 = 2131296662;
    public static final int res7F090197 = 2131296663;
    public static final int res7F09019A = 2131296666;
    public static final int res7F090195 = 2131296661;
    public static final int res7F09019B = 2131296667;
    public static final int res7F09018E = 2131296654;
    public static final int res7F09018D = 2131296653;
    public static final int res7F090188 = 2131296648;
    public static final int res7F090186 = 2131296646;
    public static final int res7F090187 = 2131296647;
    public static final int res7F090189 = 2131296649;
    public static final int res7F09018B = 2131296651;
    public static final int res7F09018C = 2131296652;
    /**
     * 0x223 is 2*256 + 2*16 + 3 = 547, which gives 2131296803.
     */
    public static final int res7F090223 = 2131296803;
    public static final int res7F0900A2 = 2131296418;
    public static final int res7F0900A4 = 2131296420;
    public static final int res7F0900A5 = 2131296421;
    public static final int res7F0900A8 = 2131296424;
    public static final int res7F0900A3 = 2131296419;
    public static final int res7F0900A9 = 2131296425;
    public static final int res7F090065 = 2131296357;
    public static final int res7F090064 = 2131296356;
    public static final int res7F09005F = 2131296351;
    public static final int res7F09005D = 2131296349;
    public static final int res7F09005E = 2131296350;
    public static final int res7F090060 = 2131296352;
    public static final int res7F090062 = 2131296354;
    public static final int res7F090063 = 2131296355;
    public static final int res7F090066 = 2131296358;
    public static final int res7F090061 = 2131296353;
    public static final int res7F090067 = 2131296359;
    /**
     * This run follows the eleven-entry order from base 0x52 (82) but stops after nine members:
     * 0x5A is 90, which gives 2131296346. Offsets +4 (0x56) and +10 (0x5C) are declared much
     * further down.
     */
    public static final int res7F09005A = 2131296346;
    public static final int res7F090059 = 2131296345;
    public static final int res7F090054 = 2131296340;
    public static final int res7F090052 = 2131296338;
    public static final int res7F090053 = 2131296339;
    public static final int res7F090055 = 2131296341;
    public static final int res7F090057 = 2131296343;
    public static final int res7F090058 = 2131296344;
    public static final int res7F09005B = 2131296347;
    public static final int res7F0901B9 = 2131296697;
    public static final int res7F0901B4 = 2131296692;
    public static final int res7F0901B2 = 2131296690;
    public static final int res7F0901B3 = 2131296691;
    public static final int res7F0901B5 = 2131296693;
    public static final int res7F0901B7 = 2131296695;
    public static final int res7F0901B8 = 2131296696;
    public static final int res7F0901BB = 2131296699;
    public static final int res7F0901B6 = 2131296694;
    public static final int res7F0901BC = 2131296700;
    /**
     * 0x157 is 256 + 5*16 + 7 = 343, which gives 2131296599. This is the first member of another
     * eleven-entry block based at 0x14F.
     */
    public static final int res7F090157 = 2131296599;
    public static final int res7F090156 = 2131296598;
    public static final int res7F090151 = 2131296593;
    public static final int res7F09014F = 2131296591;
    public static final int res7F090150 = 2131296592;
    public static final int res7F090152 = 2131296594;
    public static final int res7F090154 = 2131296596;
    public static final int res7F090155 = 2131296597;
    public static final int res7F090158 = 2131296600;
    public static final int res7F090153 = 2131296595;
    public static final int res7F090159 = 2131296601;
    public static final int res7F0900A7 = 2131296423;
    public static final int res7F0900A6 = 2131296422;
    public static final int res7F0900A1 = 2131296417;
    public static final int res7F09009F = 2131296415;
    public static final int res7F0900A0 = 2131296416;
    /**
     * Offset 0x08 is 8, so the value is 2131296264, one below res7F090009.
     */
    public static final int res7F090008 = 2131296264;
    public static final int res7F09009C = 2131296412;
    public static final int res7F09009B = 2131296411;
    public static final int res7F090096 = 2131296406;
    public static final int res7F090094 = 2131296404;
    public static final int res7F090095 = 2131296405;
    public static final int res7F090097 = 2131296407;
    public static final int res7F090099 = 2131296409;
    public static final int res7F09009A = 2131296410;
    public static final int res7F09009D = 2131296413;
    public static final int res7F090098 = 2131296408;
    public static final int res7F09009E = 2131296414;
    /**
     * 0xCD is 12*16 + 13 = 205, which gives 2131296461.
     */
    public static final int res7F0900CD = 2131296461;
    public static final int res7F0900CB = 2131296459;
    public static final int res7F0900CC = 2131296460;
    public static final int res7F0900CE = 2131296462;
    public static final int res7F0900D0 = 2131296464;
    public static final int res7F0900D1 = 2131296465;
    public static final int res7F0900D4 = 2131296468;
    public static final int res7F0900CF = 2131296463;
    public static final int res7F0900D5 = 2131296469;
    public static final int res7F0900B2 = 2131296434;
    public static final int res7F0900B1 = 2131296433;
    public static final int res7F0900AC = 2131296428;
    public static final int res7F0900AA = 2131296426;
    public static final int res7F0900AB = 2131296427;
    public static final int res7F0900AD = 2131296429;
    /**
     * 0x56 (86, giving 2131296342) and 0x5C on the next line (92, giving 2131296348) supply the
     * two offsets missing from the 0x52-based run declared earlier.
     */
    public static final int res7F090056 = 2131296342;
    public static final int res7F09005C = 2131296348;
    public static final int res7F09007B = 2131296379;
    public static final int res7F09007A = 2131296378;
    public static final int res7F090075 = 2131296373;
    public static final int res7F090073 = 2131296371;
    public static final int res7F090074 = 2131296372;
    public static final int res7F090076 = 2131296374;
    public static final int res7F090078 = 2131296376;
    public static final int res7F090079 = 2131296377;
    public static final int res7F09007C = 2131296380;
    public static final int res7F090077 = 2131296375;
    public static final int res7F09007D = 2131296381;
    public static final int res7F0900DE = 2131296478;
    public static final int res7F0900DD = 2131296477;
    public static final int res7F0900D8 = 2131296472;
    public static final int res7F0900D6 = 2131296470;
    public static final int res7F0900D7 = 2131296471;
    public static final int res7F0900D9 = 2131296473;
    public static final int res7F0900DB = 2131296475;
    public static final int res7F0900DC = 2131296476;
    public static final int res7F0900DF = 2131296479;
    public static final int res7F0900DA = 2131296474;
    public static final int res7F0900E0 = 2131296480;
    public static final int res7F0900D3 = 2131296467;
    public static final int res7F0900D2 = 2131296466;
    /**
     * 0x2CF is 512 + 12*16 + 15 = 719, which gives 2131296975.
     */
    public static final int res7F0902CF = 2131296975;
    public static final int res7F090093 = 2131296403;
    public static final int res7F09004F = 2131296335;
    public static final int res7F09004E = 2131296334;
    public static final int res7F090049 = 2131296329;
    public static final int res7F090047 = 2131296327;
    public static final int res7F090048 = 2131296328;
    public static final int res7F09004A = 2131296330;
    public static final int res7F09004C = 2131296332;
    public static final int res7F09004D = 2131296333;
    public static final int res7F090050 = 2131296336;
    public static final int res7F09004B = 2131296331;
    public static final int res7F090051 = 2131296337;
    public static final int res7F090070 = 2131296368;
    public static final int res7F09006F = 2131296367;
    public static final int res7F09006A = 2131296362;
    public static final int res7F090068 = 2131296360;
    public static final int res7F090069 = 2131296361;
    public static final int res7F09006B = 2131296363;
    public static final int res7F09006D = 2131296365;
    public static final int res7F09006E = 2131296366;
    public static final int res7F090071 = 2131296369;
    public static final int res7F09006C = 2131296364;
    public static final int res7F090072 = 2131296370;
    /**
     * 0xBD is 11*16 + 13 = 189, which gives 2131296445.
     */
    public static final int res7F0900BD = 2131296445;
    public static final int res7F0900BC = 2131296444;
    public static final int res7F0900B7 = 2131296439;
    public static final int res7F0900AF = 2131296431;
    public static final int res7F0900B0 = 2131296432;
    public static final int res7F0900B3 = 2131296435;
    public static final int res7F0900AE = 2131296430;
    public static final int res7F0900B4 = 2131296436;
    public static final int res7F090086 = 2131296390;
    public static final int res7F090085 = 2131296389;
    public static final int res7F090080 = 2131296384;
    public static final int res7F09007E = 2131296382;
    public static final int res7F09007F = 2131296383;
    public static final int res7F090081 = 2131296385;
    public static final int res7F090083 = 2131296387;
    public static final int res7F090084 = 2131296388;
    public static final int res7F090087 = 2131296391;
    public static final int res7F090082 = 2131296386;
    public static final int res7F090088 = 2131296392;
    public static final int res7F090091 = 2131296401;
    public static final int res7F090090 = 2131296400;
    public static final int res7F09008B = 2131296395;
    public static final int res7F090089 = 2131296393;
    public static final int res7F09008A = 2131296394;
    public static final int res7F09008C = 2131296396;
    public static final int res7F09008E = 2131296398;
    public static final int res7F09008F = 2131296399;
    public static final int res7F090092 = 2131296402;
    public static final int res7F09008D = 2131296397;
    /**
     * 0x07 is 7, so the value is 2131296263.
     */
    public static final int res7F090007 = 2131296263;
    public static final int res7F090042 = 2131296322;
    public static final int res7F090045 = 2131296325;
    public static final int res7F090040 = 2131296320;
    public static final int res7F090046 = 2131296326;
    public static final int res7F09012B = 2131296555;
    public static final int res7F09012A = 2131296554;
    public static final int res7F090125 = 2131296549;
    public static final int res7F090123 = 2131296547;
    public static final int res7F090124 = 2131296548;
    public static final int res7F090126 = 2131296550;
    public static final int res7F090128 = 2131296552;
    public static final int res7F090129 = 2131296553;
    public static final int res7F09012C = 2131296556;
    public static final int res7F090127 = 2131296551;
    public static final int res7F09012D = 2131296557;
    public static final int res7F09010A = 2131296522;
    public static final int res7F090109 = 2131296521;
    public static final int res7F090104 = 2131296516;
    public static final int res7F090102 = 2131296514;
    public static final int res7F090103 = 2131296515;
    public static final int res7F090105 = 2131296517;
    public static final int res7F090107 = 2131296519;
    public static final int res7F090108 = 2131296520;
    public static final int res7F09010B = 2131296523;
    public static final int res7F090106 = 2131296518;
    public static final int res7F09010C = 2131296524;
    public static final int res7F0900B5 = 2131296437;
    public static final int res7F0900B6 = 2131296438;
    public static final int res7F0900B8 = 2131296440;
    public static final int res7F0900BA = 2131296442;
    public static final int res7F0900BB = 2131296443;
    public static final int res7F0900BE = 2131296446;
    public static final int res7F0900B9 = 2131296441;
    public static final int res7F0900BF = 2131296447;
    public static final int res7F0900C8 = 2131296456;
    public static final int res7F0900C7 = 2131296455;
    public static final int res7F0900C2 = 2131296450;
    public static final int res7F0900C0 = 2131296448;
    public static final int res7F0900C1 = 2131296449;
    public static final int res7F0900C3 = 2131296451;
    public static final int res7F0900C5 = 2131296453;
    public static final int res7F0900C6 = 2131296454;
    public static final int res7F0900C9 = 2131296457;
    public static final int res7F0900C4 = 2131296452;
    public static final int res7F0900CA = 2131296458;
    public static final int res7F090044 = 2131296324;
    public static final int res7F090043 = 2131296323;
    public static final int res7F09003E = 2131296318;
    public static final int res7F09003C = 2131296316;
    public static final int res7F09003D = 2131296317;
    public static final int res7F09003F = 2131296319;
    public static final int res7F090041 = 2131296321;
    /**
     * 0x220 is 2*256 + 2*16 = 544, which gives 2131296800.
     */
    public static final int res7F090220 = 2131296800;
    public static final int res7F0900F8 = 2131296504;
    public static final int res7F0900FA = 2131296506;
    public static final int res7F0900FC = 2131296508;
    public static final int res7F0900FD = 2131296509;
    public static final int res7F090100 = 2131296512;
    public static final int res7F0900FB = 2131296507;
    public static final int res7F090101 = 2131296513;
    public static final int res7F09014C = 2131296588;
    public static final int res7F09014B = 2131296587;
    public static final int res7F090146 = 2131296582;
    public static final int res7F090144 = 2131296580;
    public static final int res7F090145 = 2131296581;
    public static final int res7F090147 = 2131296583;
    public static final int res7F090149 = 2131296585;
    public static final int res7F09014A = 2131296586;
    public static final int res7F09014D = 2131296589;
    public static final int res7F090148 = 2131296584;
    public static final int res7F09014E = 2131296590;
    /**
     * 0x1E6 is 256 + 14*16 + 6 = 486, which gives 2131296742.
     */
    public static final int res7F0901E6 = 2131296742;
    public static final int res7F0901E5 = 2131296741;
    public static final int res7F0901E0 = 2131296736;
    public static final int res7F0901DE = 2131296734;
    public static final int res7F0901DF = 2131296735;
    public static final int res7F0901E1 = 2131296737;
    public static final int res7F0901E3 = 2131296739;
    public static final int res7F0901E4 = 2131296740;
    public static final int res7F090115 = 2131296533;
    public static final int res7F090114 = 2131296532;
    public static final int res7F09010F = 2131296527;
    public static final int res7F09010D = 2131296525;
    public static final int res7F09010E = 2131296526;
    public static final int res7F090110 = 2131296528;
    public static final int res7F090112 = 2131296530;
    public static final int res7F090113 = 2131296531;
    public static final int res7F090116 = 2131296534;
    public static final int res7F090111 = 2131296529;
    public static final int res7F090117 = 2131296535;
    public static final int res7F0900E9 = 2131296489;
    public static final int res7F0900E8 = 2131296488;
    public static final int res7F0900E3 = 2131296483;
    public static final int res7F0900E1 = 2131296481;
    public static final int res7F0900E2 = 2131296482;
    public static final int res7F0900E4 = 2131296484;
    public static final int res7F0900E6 = 2131296486;
    public static final int res7F0900E7 = 2131296487;
    public static final int res7F0900EA = 2131296490;
    public static final int res7F0900E5 = 2131296485;
    public static final int res7F0900EB = 2131296491;
    public static final int res7F0900FF = 2131296511;
    public static final int res7F0900FE = 2131296510;
    public static final int res7F0900F9 = 2131296505;
    public static final int res7F0900F7 = 2131296503;
    public static final int res7F090032 = 2131296306;
    public static final int res7F09011F = 2131296543;
    public static final int res7F09011A = 2131296538;
    public static final int res7F090118 = 2131296536;
    public static final int res7F090119 = 2131296537;
    public static final int res7F09011B = 2131296539;
    public static final int res7F09011D = 2131296541;
    public static final int res7F09011E = 2131296542;
    public static final int res7F090121 = 2131296545;
    public static final int res7F09011C = 2131296540;
    public static final int res7F090122 = 2131296546;
    public static final int res7F0900F4 = 2131296500;
    public static final int res7F0900F3 = 2131296499;
    public static final int res7F0900EE = 2131296494;
    public static final int res7F0900EC = 2131296492;
    public static final int res7F0900ED = 2131296493;
    public static final int res7F0900EF = 2131296495;
    public static final int res7F0900F1 = 2131296497;
    public static final int res7F0900F2 = 2131296498;
    public static final int res7F0900F5 = 2131296501;
    public static final int res7F0900F0 = 2131296496;
    public static final int res7F0900F6 = 2131296502;
    public static final int res7F0901C5 = 2131296709;
    public static final int res7F0901C4 = 2131296708;
    public static final int res7F0901BF = 2131296703;
    public static final int res7F0901DB = 2131296731;
    public static final int res7F0901DA = 2131296730;
    public static final int res7F0901E7 = 2131296743;
    public static final int res7F0901E2 = 2131296738;
    public static final int res7F0901E8 = 2131296744;
    /**
     * 0x212 is 512 + 16 + 2 = 530, which gives 2131296786.
     */
    public static final int res7F090212 = 2131296786;
    public static final int res7F090211 = 2131296785;
    public static final int res7F09020C = 2131296780;
    public static final int res7F09020A = 2131296778;
    public static final int res7F09020B = 2131296779;
    public static final int res7F09020D = 2131296781;
    public static final int res7F09020F = 2131296783;
    public static final int res7F090210 = 2131296784;
    public static final int res7F090213 = 2131296787;
    public static final int res7F09020E = 2131296782;
    public static final int res7F090214 = 2131296788;
    public static final int res7F090183 = 2131296643;
    public static final int res7F090182 = 2131296642;
    public static final int res7F09017D = 2131296637;
    public static final int res7F09017B = 2131296635;
    public static final int res7F09017C = 2131296636;
    public static final int res7F09017E = 2131296638;
    public static final int res7F090180 = 2131296640;
    public static final int res7F090181 = 2131296641;
    public static final int res7F090184 = 2131296644;
    public static final int res7F09017F = 2131296639;
    public static final int res7F090185 = 2131296645;
    /**
     * 0x120 is 288, which gives 2131296544. Compared with 0x220, a change of one in the
     * third-from-last hex digit of a name moves the value by 256.
     */
    public static final int res7F090120 = 2131296544;
    public static final int res7F09029A = 2131296922;
    public static final int res7F0901D2 = 2131296722;
    public static final int res7F0901C7 = 2131296711;
    public static final int res7F09016D = 2131296621;
    public static final int res7F09016C = 2131296620;
    public static final int res7F090167 = 2131296615;
    public static final int res7F090165 = 2131296613;
    public static final int res7F090166 = 2131296614;
    public static final int res7F090168 = 2131296616;
    public static final int res7F09016A = 2131296618;
    public static final int res7F09016B = 2131296619;
    public static final int res7F09016E = 2131296622;
    public static final int res7F090169 = 2131296617;
    public static final int res7F09016F = 2131296623;
    public static final int res7F090162 = 2131296610;
    public static final int res7F090161 = 2131296609;
    public static final int res7F09015C = 2131296604;
    public static final int res7F09015A = 2131296602;
    public static final int res7F09015B = 2131296603;
    public static final int res7F09015D = 2131296605;
    public static final int res7F09015F = 2131296607;
    public static final int res7F090160 = 2131296608;
    public static final int res7F090178 = 2131296632;
    public static final int res7F090177 = 2131296631;
    public static final int res7F090172 = 2131296626;
    public static final int res7F090170 = 2131296624;
    public static final int res7F090171 = 2131296625;
    /**
     * 0x1D5 is 256 + 13*16 + 5 = 469, which gives 2131296725.
     */
    public static final int res7F0901D5 = 2131296725;
    public static final int res7F0901D3 = 2131296723;
    public static final int res7F0901D4 = 2131296724;
    public static final int res7F0901D6 = 2131296726;
    public static final int res7F0901D8 = 2131296728;
    public static final int res7F0901D9 = 2131296729;
    public static final int res7F0901DC = 2131296732;
    public static final int res7F0901D7 = 2131296727;
    public static final int res7F0901DD = 2131296733;
    public static final int res7F0901BD = 2131296701;
    public static final int res7F0901BE = 2131296702;
    public static final int res7F0901C0 = 2131296704;
    public static final int res7F0901C2 = 2131296706;
    public static final int res7F0901C3 = 2131296707;
    public static final int res7F0901C6 = 2131296710;
    public static final int res7F0901C1 = 2131296705;
    public static final int res7F0901D0 = 2131296720;
    public static final int res7F0901CF = 2131296719;
    public static final int res7F0901CA = 2131296714;
    public static final int res7F0901C8 = 2131296712;
    public static final int res7F0901C9 = 2131296713;
    public static final int res7F0901CB = 2131296715;
    public static final int res7F0901CD = 2131296717;
    public static final int res7F0901CE = 2131296718;
    public static final int res7F0901D1 = 2131296721;
    public static final int res7F0901CC = 2131296716;
    /**
     * 0x28F is 512 + 128 + 15 = 655, which gives 2131296911.
     */
    public static final int res7F09028F = 2131296911;
    public static final int res7F0901EE = 2131296750;
    public static final int res7F0901EF = 2131296751;
    public static final int res7F0901F2 = 2131296754;
    public static final int res7F0901ED = 2131296749;
    public static final int res7F0901F3 = 2131296755;
    public static final int res7F0901FC = 2131296764;
    public static final int res7F0901FB = 2131296763;
    public static final int res7F0901F6 = 2131296758;
    public static final int res7F0901F4 = 2131296756;
    public static final int res7F0901F5 = 2131296757;
    public static final int res7F0901F7 = 2131296759;
    public static final int res7F0901F9 = 2131296761;
    public static final int res7F0901FA = 2131296762;
    public static final int res7F0901FD = 2131296765;
    public static final int res7F0901F8 = 2131296760;
    public static final int res7F0901FE = 2131296766;
    /**
     * 0x35 is 53, which gives 2131296309.
     */
    public static final int res7F090035 = 2131296309;
    public static final int res7F090229 = 2131296809;
    public static final int res7F09022A = 2131296810;
    public static final int res7F090228 = 2131296808;
    public static final int res7F09022D = 2131296813;
    public static final int res7F090247 = 2131296839;
    public static final int res7F090248 = 2131296840;
    public static final int res7F090249 = 2131296841;
    public static final int res7F09024A = 2131296842;
    public static final int res7F09024B = 2131296843;
    public static final int res7F090173 = 2131296627;
    public static final int res7F090175 = 2131296629;
    public static final int res7F090176 = 2131296630;
    public static final int res7F090179 = 2131296633;
    public static final int res7F090174 = 2131296628;
    public static final int res7F09017A = 2131296634;
    public static final int res7F090163 = 2131296611;
    public static final int res7F09015E = 2131296606;
    public static final int res7F090164 = 2131296612;
    /**
     * 0x207 is 519, which gives 2131296775.
     */
    public static final int res7F090207 = 2131296775;
    public static final int res7F090206 = 2131296774;
    public static final int res7F090201 = 2131296769;
    public static final int res7F0901FF = 2131296767;
    public static final int res7F090200 = 2131296768;
    public static final int res7F090202 = 2131296770;
    public static final int res7F090204 = 2131296772;
    public static final int res7F090205 = 2131296773;
    public static final int res7F090208 = 2131296776;
    public static final int res7F090203 = 2131296771;
    public static final int res7F090209 = 2131296777;
    public static final int res7F0901F1 = 2131296753;
    public static final int res7F0901F0 = 2131296752;
    public static final int res7F0901EB = 2131296747;
    public static final int res7F0901E9 = 2131296745;
    public static final int res7F0901EA = 2131296746;
    public static final int res7F0901EC = 2131296748;
    public static final int res7F090294 = 2131296916;
    /**
     * A run of offsets from 0x238 (568) to 0x246 (582) starts here, with 0x22C and 0x22B
     * interleaved. Values rise by one per entry from 2131296824 to 2131296838, except at those
     * two.
     */
    public static final int res7F090238 = 2131296824;
    public static final int res7F090239 = 2131296825;
    public static final int res7F09023A = 2131296826;
    public static final int res7F09023B = 2131296827;
    public static final int res7F09023C = 2131296828;
    public static final int res7F09023D = 2131296829;
    public static final int res7F09023E = 2131296830;
    public static final int res7F09023F = 2131296831;
    public static final int res7F09022C = 2131296812;
    public static final int res7F090240 = 2131296832;
    public static final int res7F09022B = 2131296811;
    public static final int res7F090241 = 2131296833;
    public static final int res7F090242 = 2131296834;
    public static final int res7F090243 = 2131296835;
    public static final int res7F090244 = 2131296836;
    public static final int res7F090245 = 2131296837;
    public static final int res7F090246 = 2131296838;
    /**
     * 0x267 is 512 + 6*16 + 7 = 615, which gives 2131296871.
     */
    public static final int res7F090267 = 2131296871;
    public static final int res7F090264 = 2131296868;
    public static final int res7F090263 = 2131296867;
    public static final int res7F09025E = 2131296862;
    public static final int res7F09025C = 2131296860;
    public static final int res7F09025D = 2131296861;
    public static final int res7F090269 = 2131296873;
    public static final int res7F09025F = 2131296863;
    public static final int res7F090261 = 2131296865;
    /**
     * This entry and the fifteen after it are sixteen consecutive offsets, 0x24C (588) to 0x25B
     * (603), in ascending order. Their values run from 2131296844 to 2131296859, one step per
     * entry.
     */
    public static final int res7F09024C = 2131296844;
    public static final int res7F09024D = 2131296845;
    public static final int res7F09024E = 2131296846;
    public static final int res7F09024F = 2131296847;
    public static final int res7F090250 = 2131296848;
    public static final int res7F090251 = 2131296849;
    public static final int res7F090252 = 2131296850;
    public static final int res7F090253 = 2131296851;
    public static final int res7F090254 = 2131296852;
    public static final int res7F090255 = 2131296853;
    public static final int res7F090256 = 2131296854;
    public static final int res7F090257 = 2131296855;
    public static final int res7F090258 = 2131296856;
    public static final int res7F090259 = 2131296857;
    public static final int res7F09025A = 2131296858;
    public static final int res7F09025B = 2131296859;
    /**
     * Ten consecutive offsets in ascending order start here, 0x22E (558) to 0x237 (567). Their
     * values run from 2131296814 to 2131296823.
     */
    public static final int res7F09022E = 2131296814;
    public static final int res7F09022F = 2131296815;
    public static final int res7F090230 = 2131296816;
    public static final int res7F090231 = 2131296817;
    public static final int res7F090232 = 2131296818;
    public static final int res7F090233 = 2131296819;
    public static final int res7F090234 = 2131296820;
    public static final int res7F090235 = 2131296821;
    public static final int res7F090236 = 2131296822;
    public static final int res7F090237 = 2131296823;
    /**
     * 0x1D is 29, which gives 2131296285.
     */
    public static final int res7F09001D = 2131296285;
    /**
     * 0x27E is 512 + 7*16 + 14 = 638, which gives 2131296894.
     */
    public static final int res7F09027E = 2131296894;
    public static final int res7F09027C = 2131296892;
    public static final int res7F09027D = 2131296893;
    public static final int res7F090289 = 2131296905;
    public static final int res7F09027F = 2131296895;
    public static final int res7F090281 = 2131296897;
    public static final int res7F090282 = 2131296898;
    public static final int res7F090285 = 2131296901;
    public static final int res7F090280 = 2131296896;
    public static final int res7F090288 = 2131296904;
    public static final int res7F090286 = 2131296902;
    public static final int res7F09028A = 2131296906;
    public static final int res7F09028B = 2131296907;
    public static final int res7F09002B = 2131296299;
    public static final int res7F090296 = 2131296918;
    public static final int res7F090298 = 2131296920;
    public static final int res7F090036 = 2131296310;
    public static final int res7F090037 = 2131296311;
    public static final int res7F090299 = 2131296921;
    public static final int res7F09002C = 2131296300;
    public static final int res7F09000F = 2131296271;
    public static final int res7F090034 = 2131296308;
    public static final int res7F090033 = 2131296307;
    public static final int res7F090227 = 2131296807;
    public static final int res7F090226 = 2131296806;
    public static final int res7F090004 = 2131296260;
    public static final int res7F090262 = 2131296866;
    public static final int res7F090265 = 2131296869;
    public static final int res7F090260 = 2131296864;
    public static final int res7F090268 = 2131296872;
    public static final int res7F090266 = 2131296870;
    public static final int res7F09026A = 2131296874;
    public static final int res7F09026B = 2131296875;
    /**
     * 0x277 is 631, which gives 2131296887.
     */
    public static final int res7F090277 = 2131296887;
    public static final int res7F090274 = 2131296884;
    public static final int res7F090273 = 2131296883;
    public static final int res7F09026E = 2131296878;
    public static final int res7F09026C = 2131296876;
    public static final int res7F09026D = 2131296877;
    public static final int res7F090279 = 2131296889;
    public static final int res7F09026F = 2131296879;
    public static final int res7F090271 = 2131296881;
    public static final int res7F090272 = 2131296882;
    public static final int res7F090275 = 2131296885;
    public static final int res7F090270 = 2131296880;
    public static final int res7F090278 = 2131296888;
    public static final int res7F090276 = 2131296886;
    public static final int res7F09027A = 2131296890;
    public static final int res7F09027B = 2131296891;
    public static final int res7F090287 = 2131296903;
    public static final int res7F090284 = 2131296900;
    public static final int res7F090283 = 2131296899;
    public static final int res7F090021 = 2131296289;
    public static final int res7F09000C = 2131296268;
    public static final int res7F090013 = 2131296275;
    public static final int res7F090003 = 2131296259;
    public static final int res7F090290 = 2131296912;
    public static final int res7F090216 = 2131296790;
    public static final int res7F090215 = 2131296789;
    public static final int res7F090218 = 2131296792;
    public static final int res7F090217 = 2131296791;
    public static final int res7F09028D = 2131296909;
    /**
     * Offset zero: res7F090000 equals the base 2131296256 itself, the number the offset in every
     * other name is added to.
     */
    public static final int res7F090000 = 2131296256;
    /**
     * 0x2A1 is 512 + 10*16 + 1 = 673, which gives 2131296929.
     */
    public static final int res7F0902A1 = 2131296929;
    public static final int res7F0902A4 = 2131296932;
    public static final int res7F09029E = 2131296926;
    public static final int res7F09029C = 2131296924;
    public static final int res7F09029D = 2131296925;
    public static final int res7F0902A0 = 2131296928;
    public static final int res7F0902A2 = 2131296930;
    public static final int res7F0902A3 = 2131296931;
    public static final int res7F0902A5 = 2131296933;
    public static final int res7F09029F = 2131296927;
    public static final int res7F09021E = 2131296798;
    public static final int res7F09021F = 2131296799;
    public static final int res7F09021D = 2131296797;
    public static final int res7F090291 = 2131296913;
    public static final int res7F09021A = 2131296794;
    public static final int res7F09021B = 2131296795;
    public static final int res7F090002 = 2131296258;
    public static final int res7F090001 = 2131296257;
    public static final int res7F09000D = 2131296269;
    public static final int res7F09000E = 2131296270;
    public static final int res7F09001F = 2131296287;
    public static final int res7F090005 = 2131296261;
    public static final int res7F09028E = 2131296910;
    public static final int res7F090224 = 2131296804;
    public static final int res7F090225 = 2131296805;
    public static final int res7F090020 = 2131296288;
    public static final int res7F090006 = 2131296262;
    public static final int res7F09029B = 2131296923;
    public static final int res7F090295 = 2131296917;
    public static final int res7F090029 = 2131296297;
    public static final int res7F09002A = 2131296298;
    public static final int res7F090028 = 2131296296;
    public static final int res7F090027 = 2131296295;
    /**
     * 0x39 is 57, which gives 2131296313. The next three entries, 0x3A, 0x3B and 0x38, are
     * 2131296314, 2131296315 and 2131296312.
     */
    public static final int res7F090039 = 2131296313;
    public static final int res7F09003A = 2131296314;
    public static final int res7F09003B = 2131296315;
    public static final int res7F090038 = 2131296312;
    public static final int res7F090222 = 2131296802;
    public static final int res7F090221 = 2131296801;
    public static final int res7F090030 = 2131296304;
    public static final int res7F090031 = 2131296305;
    public static final int res7F09002F = 2131296303;
    public static final int res7F090023 = 2131296291;
    /**
     * Seven consecutive offsets start here, 0x2BF (703) to 0x2C5 (709), with values 2131296959 to
     * 2131296965.
     */
    public static final int res7F0902BF = 2131296959;
    public static final int res7F0902C0 = 2131296960;
    public static final int res7F0902C1 = 2131296961;
    public static final int res7F0902C2 = 2131296962;
    public static final int res7F0902C3 = 2131296963;
    public static final int res7F0902C4 = 2131296964;
    public static final int res7F0902C5 = 2131296965;
    /**
     * 0x2CA to 0x2CD are 714 to 717, which give 2131296970 to 2131296973 in ascending order.
     */
    public static final int res7F0902CA = 2131296970;
    public static final int res7F0902CB = 2131296971;
    public static final int res7F0902CC = 2131296972;
    public static final int res7F0902CD = 2131296973;
    /**
     * Four consecutive offsets, 0x2B2 (690) to 0x2B5 (693), give 2131296946 to 2131296949.
     */
    public static final int res7F0902B2 = 2131296946;
    public static final int res7F0902B3 = 2131296947;
    public static final int res7F0902B4 = 2131296948;
    public static final int res7F0902B5 = 2131296949;
    public static final int res7F09028C = 2131296908;
    public static final int res7F090219 = 2131296793;
    public static final int res7F0902CE = 2131296974;
    public static final int res7F09021C = 2131296796;
    /**
     * From here the entries come in ascending groups of four consecutive offsets: 0x2A6–0x2A9,
     * 0x2BA–0x2BD, 0x2C6–0x2C9, 0x2AE–0x2B1, 0x2AA–0x2AD and 0x2B6–0x2B9. The first group starts
     * at 0x2A6, which is 678, so its first value is 2131296934.
     */
    public static final int res7F0902A6 = 2131296934;
    public static final int res7F0902A7 = 2131296935;
    public static final int res7F0902A8 = 2131296936;
    public static final int res7F0902A9 = 2131296937;
    public static final int res7F0902BA = 2131296954;
    public static final int res7F0902BB = 2131296955;
    public static final int res7F0902BC = 2131296956;
    public static final int res7F0902BD = 2131296957;
    public static final int res7F0902C6 = 2131296966;
    public static final int res7F0902C7 = 2131296967;
    public static final int res7F0902C8 = 2131296968;
    public static final int res7F0902C9 = 2131296969;
    public static final int res7F0902AE = 2131296942;
    public static final int res7F0902AF = 2131296943;
    public static final int res7F0902B0 = 2131296944;
    public static final int res7F0902B1 = 2131296945;
    public static final int res7F0902AA = 2131296938;
    public static final int res7F0902AB = 2131296939;
    public static final int res7F0902AC = 2131296940;
    public static final int res7F0902AD = 2131296941;
    public static final int res7F0902B6 = 2131296950;
    public static final int res7F0902B7 = 2131296951;
    public static final int res7F0902B8 = 2131296952;
    public static final int res7F0902B9 = 2131296953;
    /**
     * 0x2BE is 702, which gives 2131296958. It falls between the 0x2BA–0x2BD group and 0x2BF.
     */
    public static final int res7F0902BE = 2131296958;
    public static final int res7F090022 = 2131296290;
    public static final int res7F09000A = 2131296266;
    public static final int res7F09001E = 2131296286;
    public static final int res7F09001B = 2131296283;
    public static final int res7F09001C = 2131296284;
    public static final int res7F09002E = 2131296302;
    public static final int res7F090025 = 2131296293;
    public static final int res7F090011 = 2131296273;
    public static final int res7F090012 = 2131296274;
    public static final int res7F090010 = 2131296272;
    /**
     * The last three entries, 0x19, 0x17 and 0x18, are 25, 23 and 24 added to the base:
     * 2131296281, 2131296279 and 2131296280.
     */
    public static final int res7F090019 = 2131296281;
    public static final int res7F090017 = 2131296279;
    /**
     * These fields are compile-time constants, so they can serve as switch case labels. If two
     * fields held the same number, using both as labels in one switch would fail to compile. The
     * values can be checked as here: 0x18 is 24, which gives 2131296280.
     */
    public static final int res7F090018 = 2131296280;
}
