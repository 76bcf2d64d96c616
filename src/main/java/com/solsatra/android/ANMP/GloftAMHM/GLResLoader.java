/*
 * Reads game data as byte arrays or lengths, either from Android raw resources or from the APK
 * assets, using static state that init fills from a Context and destroy clears. The path-based
 * methods first turn a path into a resource name and look it up as a drawable in the package of
 * Game.instance. They read the raw resource when an id is found and otherwise open the path under
 * assets. Each read stores its open stream in the shared stream field and clears it after closing.
 * Failures give null or 0 instead of an exception.
 */
package com.solsatra.android.ANMP.GloftAMHM;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.io.DataInputStream;
import java.io.InputStream;

@SuppressLint({ "DefaultLocale", "SdCardPath" })
class GLResLoader
{
	static final int LIMIT = 20;
	static AssetManager assets;
	static Context appContext;
	static Resources resources;
	// Shared by the read methods, and set back to null once a read finishes without error.
	static InputStream stream;

	public static void destroy()
	{
		resources = null;
		assets = null;
		stream = null;
	}

	// Uses the given context and not the stored resources, so it works even before init.
	public static byte[] getRawResource(int resId, Context context)
	{
		byte[] buf = null;
		try
		{
			stream = context.getResources().openRawResource(resId);
			// The buffer size comes from available(), and the data is read until the buffer is full.
			buf = new byte[stream.available()];
			new DataInputStream(stream).readFully(buf, 0, buf.length);
			stream.close();
			stream = null;
			
		}
		catch (Exception e)
		{
			e.printStackTrace();
			buf = null;
		}
		
		return buf;
	}

	public static byte[] getResourceBytes(String filename, int offset, int size)
	{
		int i;
		byte[] data;

		String resName;

		if (filename.startsWith (".//"))
		{
			filename = filename.substring(3);
		}
		else if (filename.startsWith("./"))
		{
			filename = filename.substring(2);
		}	
		filename = filename.trim();
		resName = filename.substring(filename.lastIndexOf('/') + 1).toLowerCase();

		i = resName.indexOf(".");
		if (i != -1)
		{
			resName = resName.substring(0, i);
		}
		// Example: "./data/Level1.BIN" loses "./", its base name is lowercased to "level1.bin" and
		// cut at its first dot, which gives "data/res_level1".
		resName = filename.substring(0, filename.lastIndexOf('/') + 1) + "res_" + resName;
		
		// getIdentifier gives 0 when no such drawable exists, and the method then falls back to
		// assets. It needs init and Game.instance in place.
		i = resources.getIdentifier(resName, "drawable", Game.instance.getPackageName());
		
		stream = null;
        
		// When a resource id is found but reading fails, the method returns null at once and does
		// not try assets.
		if (i != 0)
        {
			try
			{
				stream = resources.openRawResource(i);
				if (stream != null)
				{
					data = new byte[size];
					DataInputStream in = new DataInputStream(stream);
					in.skipBytes(offset);
					// If the resource has fewer than offset + size bytes, readFully throws and the
					// catch below returns null.
					in.readFully(data, 0, size);
					stream.close();
					stream = null;
					return data;
				}
			}
			catch (Exception e)
			{
				return null;
			}
        }
					
		try 
		{
			
			// The asset is opened for random access. Any failure here is swallowed and ends in the
			// null below.
			stream = assets.open(filename, AssetManager.ACCESS_RANDOM);
			data = new byte[size];
			DataInputStream in = new DataInputStream(stream);
			// No skip happens when offset is 0. Data that ends before size bytes gives null.
			if (offset > 0) in.skipBytes(offset);
			in.readFully(data, 0, size);
			stream.close();
			stream = null;
			return data;
			
		} 
		catch (Exception e) 
		{	    

       	}
		
		return null;
	}

	// Reads the whole raw resource through the stored resources, sizing the buffer with
	// available(). It gives null on any error.
	public static byte[] getResourceFull(int resId)
	{
		byte[] buf = null;
		try
		{
			stream = resources.openRawResource(resId);
			buf = new byte[stream.available()];
			new DataInputStream(stream).readFully(buf, 0, buf.length);
			stream.close();
			stream = null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			buf = null;
		}
		
		return buf;
	}

	// Maps the path the same way as getResourceBytes, but reads the whole file. A found resource
	// that fails to read returns null without trying assets.
	public static byte[] getResourceFull(String filename)
	{		
		int i;
		byte[] data;
		String resName;

		if (filename.startsWith (".//"))
		{
			filename = filename.substring(3);
		}
		else if (filename.startsWith("./"))
		{
			filename = filename.substring(2);
		}	
		filename = filename.trim();
		resName= filename.substring(filename.lastIndexOf('/') + 1).toLowerCase();

		i = resName.indexOf(".");
		if (i != -1)
		{
			resName = resName.substring(0, i);
		}
		resName = filename.substring(0, filename.lastIndexOf('/') + 1) + "res_" + resName;
		
		i = resources.getIdentifier(resName, "drawable", Game.instance.getPackageName());
		
		stream = null;
        
		if (i != 0)
        {
			try
			{
				stream = resources.openRawResource(i);
				if (stream != null)
				{
					int size = stream.available();
					data = new byte[size];
					new DataInputStream(stream).readFully(data, 0, size);
					stream.close();
					stream = null;
					return data;
				}
			}
			catch (Exception e)
			{
				return null;
			}
        }

		try
		{
						
			stream = assets.open(filename, AssetManager.ACCESS_RANDOM);
			int size = stream.available();		
			data = new byte[size];
			new DataInputStream(stream).readFully(data, 0, size);
			stream.close();
			stream = null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			data = null;			
		}

		return data;		
	}

	// Gives only the byte count, taken from available(), with 0 for any failure. The asset is
	// opened in streaming mode because no data is read.
	public static int getResourceLength(String filename)
	{
		int i;
		int size = 0;
		String resName;

		if (filename.startsWith (".//"))
		{
			filename = filename.substring(3);
		}
		else if (filename.startsWith("./"))
		{
			filename = filename.substring(2);
		}	
		filename = filename.trim();
		resName= filename.substring(filename.lastIndexOf('/') + 1).toLowerCase();

		i = resName.indexOf(".");
		if (i != -1)
		{
			resName = resName.substring(0, i);
		}
		resName = filename.substring(0, filename.lastIndexOf('/') + 1) + "res_" + resName;
		
		i = resources.getIdentifier(resName, "drawable", Game.instance.getPackageName());
		
		stream = null;
        
		if (i != 0)
        {
			try
			{
				stream = resources.openRawResource(i);
				if (stream != null)
				{
					size = stream.available();
					stream.close();
					stream = null;
					return size;
				}
			}
			catch (Exception e)
			{
				return 0;
			}
        }

		try
		{
			stream = assets.open(filename, AssetManager.ACCESS_STREAMING);
			size = stream.available();				
			stream.close();
			stream = null;
		}
		catch (Exception e)
		{
			return 0;
		}

		return size;
	}

	public static int getResourceLengthSoundRaw(int resId)
	{
		int result = 0;

		try
		{
			stream = resources.openRawResource(resId);
			result = stream.available();
			stream.close();
			stream = null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			result = 0;
		}

		return result;
	}

	public static byte[] getSoundRaw(int id)
	{

		byte[] buf = null;
		try
		{
			stream = resources.openRawResource(id);
			buf = new byte[stream.available()];
			new DataInputStream(stream).readFully(buf);
			stream.close();
			stream = null;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			buf = null;
		}

		return buf;
	}

	// Returns the open stream without storing it in the shared field, so the caller must close it.
	// It gives null if the id cannot be opened.
	public static InputStream getSoundRawIS(int id)
	{
		InputStream ret = null;
		try
		{
			ret = resources.openRawResource(id);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return ret;
	}

	// Gives null when the id is missing or lookup fails.
	public static String getString(int id, Context context)
	{
		String s = null;

		try
		{			
			s = context.getResources().getString(id);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return s;
	}

	// Must run before any method that uses resources or assets.
	public static void init(Context context)
	{
		appContext = context;
		resources = appContext.getResources();
		assets = appContext.getAssets();
		stream = null;
	}

	public native static void nativeInit();
}
