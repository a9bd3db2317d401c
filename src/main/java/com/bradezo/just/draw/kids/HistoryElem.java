/*
 * Records one drawing step: a position, a type, and either a new fill color or a shader color
 * array, plus, for LINE steps, copies of the stroke path and paint. The two constructors differ
 * only in which of color or shader they store, the getters expose the stored values, and free()
 * drops the path and paint references.
 */
package com.bradezo.just.draw.kids;

import android.graphics.Paint;
import android.graphics.Path;

public class HistoryElem {

	public enum ELEMENT_TYPE {FILL, FILL_SHADER, LINE, MAGIC};

	private Paint mPaint = null;
	private int mNewColor = 0;
	private int[] mShader = null;
	private int mX =0;
	private int mY = 0;	
	private Path mPath = null;
	private ELEMENT_TYPE mType = ELEMENT_TYPE.FILL;	

	public HistoryElem(int x, int y, Path path, ELEMENT_TYPE type, int newColor, Paint paint) {
		mType = type;

		// Only LINE steps copy the path and paint, so for FILL, FILL_SHADER and MAGIC getPath and
		// getPaint return null.
		if (mType == ELEMENT_TYPE.LINE) {
			mPath = new Path(path);
			mPaint = new Paint(paint);
		}

		mX = x;
		mY = y;		
		mNewColor = newColor;
	}

	public HistoryElem(int x, int y, Path path, ELEMENT_TYPE type, int[] shader,  Paint paint) {
		mType = type;

		if (mType == ELEMENT_TYPE.LINE) {
			mPath =	new Path(path);
			mPaint = new Paint(paint);
		}

		mX = x;
		mY = y;		
		mShader = shader;
	}

	public void free() {
		mPath = null;
		mPaint = null;
	}

	public int getX() {
		return mX;
	}

	public int getY() {
		return mY;
	}
	
	public int getNewColor() {
		return mNewColor;
	}

	public int[] getShader() {
		return mShader;
	}
	
	public Path getPath() {
		return mPath;
	}

	public Paint getPaint() {
		return mPaint;
	}

	public ELEMENT_TYPE getType() {
		return mType;
	}
}
