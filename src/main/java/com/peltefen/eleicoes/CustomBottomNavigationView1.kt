/*
 * Extends the material bottom navigation bar to fill a shape in the accent colour: the bar's
 * rectangle with a notch cut into the middle of its top edge by two cubic curves. init sets the
 * paint, item background and unlabeled items. onSizeChanged rebuilds the path from the new width
 * and height, and onDraw fills it. The path stays empty until the first size change.
 */
package com.peltefen.eleicoes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.google.android.material.bottomnavigation.BottomNavigationView

class CustomBottomNavigationView1: BottomNavigationView {

    /**
     * Sets the notch size, and every curve point is derived from it. At 0 all the curve points
     * fall on the middle of the top edge, which leaves a plain rectangle.
     */
    private var CURVE_CIRCLE_RADIUS = 0

    // the coordinates of the first curve
    private val mFirstCurveStartPoint1 = Point()
    private val mFirstCurveEndPoint1 = Point()
    private val mFirstCurveControlPoint1_1 = Point()
    private val mFirstCurveControlPoint2_1 = Point()
    //the coordinates of the second curve
    private var mSecondCurveStartPoint1 = Point()
    private val mSecondCurveEndPoint1 = Point()
    private val mSecondCurveControlPoint1_1 = Point()
    private val mSecondCurveControlPoint2_1 = Point()
    private lateinit var mPath: Path
    private lateinit var mPaint: Paint

    private var mNavigationBarWidth = 0
    private var mNavigationBarHeight = 0

    /**
     * A null context fails the !! check with a NullPointerException before init runs.
     */
    constructor(context: Context?): super(context!!){
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?): super(context!!, attrs){
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context!!, attrs, defStyleAttr){
        init()
    }

    private fun init(){
        mPath = Path()
        mPaint = Paint()
        mPaint.color  = ContextCompat.getColor(context, R.color.colorAccent)
        itemBackground = ContextCompat.getDrawable(context, R.drawable.azu8)
        labelVisibilityMode = LABEL_VISIBILITY_UNLABELED
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mNavigationBarWidth = getWidth()
        mNavigationBarHeight = getHeight()

        // the coordinates (x,y) of the start point before curve
        mFirstCurveStartPoint1.set(mNavigationBarWidth / 2 - CURVE_CIRCLE_RADIUS * 2 - CURVE_CIRCLE_RADIUS / 3, 0)
        // the coordinates (x,y) of the end point before curve
        mFirstCurveEndPoint1.set(mNavigationBarWidth / 2, CURVE_CIRCLE_RADIUS + (CURVE_CIRCLE_RADIUS / 4))

        // same thing for the second curve
        mSecondCurveStartPoint1 = mFirstCurveEndPoint1
        mSecondCurveEndPoint1.set(mNavigationBarWidth / 2 + CURVE_CIRCLE_RADIUS * 2 + CURVE_CIRCLE_RADIUS / 3, 0)

        // Each control point shares the y of its curve's start or end. Each curve therefore leaves
        // and meets the top edge and the notch bottom horizontally. With radius 30 the control
        // points sit at x 267, 270, 330 and 333.
        mFirstCurveControlPoint1_1.set(mFirstCurveStartPoint1.x + CURVE_CIRCLE_RADIUS + CURVE_CIRCLE_RADIUS / 4, mFirstCurveStartPoint1.y)
        // the coordinates (x,y)  of the 2nd control point on a cubic curve
        mFirstCurveControlPoint2_1.set(mFirstCurveEndPoint1.x - CURVE_CIRCLE_RADIUS * 2 + CURVE_CIRCLE_RADIUS, mFirstCurveEndPoint1.y)

        mSecondCurveControlPoint1_1.set(mSecondCurveStartPoint1.x + CURVE_CIRCLE_RADIUS * 2 - CURVE_CIRCLE_RADIUS, mSecondCurveStartPoint1.y)
        mSecondCurveControlPoint2_1.set(mSecondCurveEndPoint1.x - (CURVE_CIRCLE_RADIUS + CURVE_CIRCLE_RADIUS / 4), mSecondCurveEndPoint1.y)

        // reset clears the path built for the previous size before it is rebuilt.
        mPath.reset()
        mPath.moveTo(0f, 0f);
        mPath.lineTo(mFirstCurveStartPoint1.x.toFloat(), mFirstCurveStartPoint1.y.toFloat())

        mPath.cubicTo(mFirstCurveControlPoint1_1.x.toFloat(),mFirstCurveControlPoint1_1.y.toFloat(),
            mFirstCurveControlPoint2_1.x.toFloat(),mFirstCurveControlPoint2_1.y.toFloat(),
            mFirstCurveEndPoint1.x.toFloat(), mFirstCurveEndPoint1.y.toFloat()
        );
        mPath.cubicTo(mSecondCurveControlPoint1_1.x.toFloat(),mSecondCurveControlPoint1_1.y.toFloat(),
            mSecondCurveControlPoint2_1.x.toFloat(), mSecondCurveControlPoint2_1.y.toFloat(),
            mSecondCurveEndPoint1.x.toFloat(),mSecondCurveEndPoint1.y.toFloat()
        )

        // After the notch, the outline runs along the rest of the top, down the right side and
        // along the bottom, and close joins it back to the start.
        mPath.lineTo(mNavigationBarWidth.toFloat(), 0F)
        mPath.lineTo(mNavigationBarWidth.toFloat(), mNavigationBarHeight.toFloat())
        mPath.lineTo(0f, mNavigationBarHeight.toFloat())

        mPath.close()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fills the path with the accent paint from init, after the base drawing.
        canvas.drawPath(mPath, mPaint)
    }
}
