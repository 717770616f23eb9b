/*
 * Fills a shape behind a Material bottom navigation bar that covers the whole view except a curved
 * notch dipping from the centre of the top edge. Every constructor runs init to build the path and
 * the accent-coloured paint, onSizeChanged rebuilds the path from the new width, and onDraw fills
 * it.
 */
package com.peltefen.eleicoes.otakuprincipalchat.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltefen.eleicoes.R

class CustomBottomNavigationView1 : BottomNavigationView {

    /**
     * Every notch coordinate is a multiple or integer fraction of this value, so a change only
     * shows after the next onSizeChanged.
     */
    private var CURVE_CIRCLE_RADIUS: Int = 0

    private var mNavigationBarWidth: Int = 0

    private var mNavigationBarHeight: Int = 0



    private lateinit var mPath: Path

    private lateinit var mPaint: Paint



    private val mFirstCurveStartPoint = Point()

    private val mFirstCurveEndPoint = Point()

    private val mFirstCurveControlPoint1 = Point()

    private val mFirstCurveControlPoint2 = Point()

    private var mSecondCurveStartPoint = Point()

    private val mSecondCurveEndPoint = Point()

    private val mSecondCurveControlPoint1 = Point()

    private val mSecondCurveControlPoint2 = Point()



    constructor(context: Context) : super(context){

        init()

    }



    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        init()

    }



    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        init()

    }



    /**
     * Each constructor runs this, so the lateinit path and paint exist before onSizeChanged or
     * onDraw use them.
     */
    private fun init() {

        mPath = Path()



        mPaint = Paint().apply {

            color = ContextCompat.getColor(context, R.color.colorAccent)

        }



        setItemBackground(ContextCompat.getDrawable(context, R.drawable.azu8))



        labelVisibilityMode = 2

    }



    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        super.onLayout(changed, left, top, right, bottom)

    }



    protected override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

        super.onSizeChanged(w, h, oldw, oldh)

        mNavigationBarWidth = width
        mNavigationBarHeight = height
        // The notch spans 2R + R/3 either side of the centre and is R + R/4 deep, using integer
        // division. For example, a width of 1080 with R = 12 starts the notch at x = 540 - 24 - 4
        // = 512 and bottoms out at (540, 15).
        mFirstCurveStartPoint.set(mNavigationBarWidth / 2 - CURVE_CIRCLE_RADIUS * 2 - CURVE_CIRCLE_RADIUS / 3, 0)
        mFirstCurveEndPoint.set(mNavigationBarWidth / 2, CURVE_CIRCLE_RADIUS + CURVE_CIRCLE_RADIUS / 4)
        // This shares the Point object rather than copying it, so the second curve starts exactly
        // where the first ends.
        mSecondCurveStartPoint = mFirstCurveEndPoint
        mSecondCurveEndPoint.set(mNavigationBarWidth / 2 + CURVE_CIRCLE_RADIUS * 2 + CURVE_CIRCLE_RADIUS / 3, 0)
        mFirstCurveControlPoint1.set(mFirstCurveStartPoint.x + CURVE_CIRCLE_RADIUS + CURVE_CIRCLE_RADIUS / 4, mFirstCurveStartPoint.y)

        mFirstCurveControlPoint2.set(mFirstCurveEndPoint.x - CURVE_CIRCLE_RADIUS * 2 + CURVE_CIRCLE_RADIUS, mFirstCurveEndPoint.y)

        mSecondCurveControlPoint1.set(mSecondCurveStartPoint.x + CURVE_CIRCLE_RADIUS * 2 - CURVE_CIRCLE_RADIUS, mSecondCurveStartPoint.y)

        mSecondCurveControlPoint2.set(mSecondCurveEndPoint.x - (CURVE_CIRCLE_RADIUS + CURVE_CIRCLE_RADIUS / 4), mSecondCurveEndPoint.y)

        // Clearing keeps each resize from adding a second outline to the old one.
        mPath.reset()

        mPath.moveTo(0f, 0f)

        mPath.lineTo(mFirstCurveStartPoint.x.toFloat(), mFirstCurveStartPoint.y.toFloat())

        mPath.cubicTo(mFirstCurveControlPoint1.x.toFloat(), mFirstCurveControlPoint1.y.toFloat(), mFirstCurveControlPoint2.x.toFloat(), mFirstCurveControlPoint2.y.toFloat(), mFirstCurveEndPoint.x.toFloat(), mFirstCurveEndPoint.y.toFloat());

        mPath.cubicTo(mSecondCurveControlPoint1.x.toFloat(), mSecondCurveControlPoint1.y.toFloat(), mSecondCurveControlPoint2.x.toFloat(), mSecondCurveControlPoint2.y.toFloat(), mSecondCurveEndPoint.x.toFloat(), mSecondCurveEndPoint.y.toFloat());

        // From here the outline goes to the top-right corner, down the right edge, along the
        // bottom and back to the origin, so only the notch stays unfilled.
        mPath.lineTo(mNavigationBarWidth.toFloat(), 0f)

        mPath.lineTo(mNavigationBarWidth.toFloat(), mNavigationBarHeight.toFloat())

        mPath.lineTo(0f, mNavigationBarHeight.toFloat())

        mPath.close()

    }



    override fun onDraw(canvas: Canvas) {

        super.onDraw(canvas)

        // The shape is filled after super.onDraw. In the normal View order the item views are
        // drawn afterwards, on top of it.
        canvas.drawPath(mPath, mPaint)

    }



}
