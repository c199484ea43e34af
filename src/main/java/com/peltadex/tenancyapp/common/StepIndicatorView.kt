/*
 * Shows a horizontally scrollable row of numbered circles that marks progress through a set number
 * of steps. Construction inflates the layout, wraps its container in the binding and reads the
 * step count from XML attributes. After inflation, onFinishInflate fills the container with one
 * circle per step, tagged with its step number, and styles step 1 as active. setStep then finds
 * circles by tag, animates the new step's circle in and the previous one out, and stores the new
 * step in currentStep, which is what tells the next call which circle to switch off.
 */
package com.peltadex.tenancyapp.common

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.peltadex.tenancyapp.R
import androidx.core.content.ContextCompat as ContextColors
import androidx.core.content.ContextCompat as ContextDrawables
import app.ui.binding.StepIndicatorBinding
import fonts.FontHelper
import app.core.ColorAnimatorListener
import app.core.ScaleLevelUpdateListener
import app.core.StepTextAnimatorListener
import util.Dimensions
import androidx.viewbinding.ViewBindings as ViewLookup

class StepIndicatorView(context: Context, attr: AttributeSet?) :
    HorizontalScrollView(context, attr, 0) {
    companion object {
        const val NO_FLAGS = 0
    }
    /**
     * Overwritten in init when XML attributes are present; onFinishInflate reads it once, so
     * changing it later adds or removes no circles.
     */
    var steps = 3
    /**
     * Starts at 1 to match onFinishInflate, which draws step 1 as active.
     */
    var currentStep = 1
    /**
     * Set once in init and never null afterwards, because init throws instead of leaving it unset;
     * binding unwraps it with !!.
     */
    private val _binding: StepIndicatorBinding?
    val binding: StepIndicatorBinding
        get() = _binding!!

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_step_indicator, this, false)
        addView(view)
        // The inflated layout must contain a LinearLayout with id container; without it the
        // constructor fails with a NullPointerException naming that id.
        val container = ViewLookup.findChildViewById(view, R.id.container) as LinearLayout?
        if (container == null) {
            val resourceName = view.resources.getResourceName(R.id.container)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        _binding = StepIndicatorBinding(container)
        if (attr != null) {
            // The styled attribute array is recycled right after reading; a missing steps
            // attribute keeps the default of 3.
            val array = context.obtainStyledAttributes(attr, R.styleable.StepIndicatorView, 0, 0)
            steps = array.getInt(R.styleable.StepIndicatorView_steps, 3)
            array.recycle()
        }
    }

    /**
     * Values above steps are ignored and currentStep stays. Example: with currentStep 1,
     * setStep(3) animates circle 3 in, animates circle 1 out, then sets currentStep to 3. Passing
     * the current step animates nothing.
     */
    fun setStep(setStep: Int) {
        if (setStep <= steps) {
            for (tv in binding.container.children) {
                if (tv is TextView) {
                    val stepCircle = tv
                    // Tags are the boxed step numbers set in onFinishInflate, so equality against
                    // the Int finds the matching circle; children that are not TextViews are
                    // skipped.
                    if (currentStep != setStep && stepCircle.tag == setStep) {
                        setAsActiveCircle(stepCircle)
                    } else if (currentStep != setStep && stepCircle.tag == currentStep) {
                        setAsInactiveCircle(stepCircle)
                    }
                }
            }
            // Updated only after the loop, because the loop needs the old value to find the circle
            // to deactivate.
            currentStep = setStep
        }
    }
    private fun setAsInactiveCircle(stepCircle: TextView) {
        // The cast holds because onFinishInflate gives every circle a ScaleDrawable background.
        val stepBackground: ScaleDrawable = stepCircle.background as ScaleDrawable
        // An animator from 1 to 1 holds a constant value; it serves to drive its listeners for the
        // length of the set.
        val backgroundAnimator = ValueAnimator.ofInt(1, 1).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener(ScaleLevelUpdateListener(stepBackground, 2))
            addListener(ColorAnimatorListener(stepCircle, this@StepIndicatorView))
        }
        // Animates between the two disabled colours through ArgbEvaluator with a linear
        // interpolator, played together with the animator above.
        val colorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextColors.getColor(context, R.color.color_disabled_1),
            ContextColors.getColor(context, R.color.color_disabled_4)
        )
        colorAnimator.interpolator = LinearInterpolator()
        colorAnimator.addUpdateListener(ScaleLevelUpdateListener(stepBackground, 3))
        val animatorSet = AnimatorSet()
        // The set's duration of 200 ms applies to both children, so they start and finish
        // together.
        animatorSet.duration = 200
        animatorSet.playTogether(colorAnimator, backgroundAnimator)
        animatorSet.start()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Example: with steps = 4 this adds four circles labelled and tagged 1 to 4, in container
        // order.
        for (step in 1..steps) {
            val stepCircle = TextView(context).apply {
                id = View.generateViewId()
                tag = step
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                typeface = FontHelper.getTypeface(R.font.philosopher_bold, context)
                setTextColor(ContextColors.getColor(context, R.color.color_text_title))
                val padding = Dimensions.dp(4, null)
                setPadding(padding, padding, padding, padding)
            }
            val backgroundShape: ScaleDrawable = ContextDrawables.getDrawable(
                context, R.drawable.step_circle_drawable
            ) as ScaleDrawable

            // Every circle starts at level 1 with the hint tint; step 1 is retinted below.
            with(backgroundShape) {
                level = 1
                setTint(ContextColors.getColor(context, R.color.hint_color))
            }
            stepCircle.text = step.toString()

            // Step 1 is drawn active up front because currentStep starts at 1.
            if (step == 1) {
                with(backgroundShape) {
                    level = 1
                    setTint(ContextColors.getColor(context, R.color.color_button_solid))
                }
                stepCircle.setTextColor(ContextColors.getColor(context, R.color.white))
                stepCircle.text = step.toString()
            }

            stepCircle.background = backgroundShape
            stepCircle.textAlignment = View.TEXT_ALIGNMENT_CENTER
            stepCircle.gravity = Gravity.CENTER
            val layoutParams: ViewGroup.MarginLayoutParams =
                FrameLayout.LayoutParams(Dimensions.dp(50, null), Dimensions.dp(50, null))
            layoutParams.setMargins(
                Dimensions.dp(2, null),
                Dimensions.dp(2, null),
                Dimensions.dp(2, null),
                Dimensions.dp(2, null)
            )
            stepCircle.layoutParams = layoutParams
            binding.container.addView(stepCircle)
        }
    }
    /**
     * Mirrors setAsInactiveCircle: the colour runs from color_disabled_4 back to color_disabled_1,
     * the level listeners get 0 and 1, and the text listener receives this circle's step number
     * read from its tag.
     */
    private fun setAsActiveCircle(stepCircle: TextView) {
        val stepBackground: ScaleDrawable = stepCircle.background as ScaleDrawable
        val backgroundAnimator = ValueAnimator.ofInt(1, 1)
        backgroundAnimator.apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener(ScaleLevelUpdateListener(stepBackground, 0))
            addListener(
                StepTextAnimatorListener(
                    stepCircle,
                    stepCircle.tag as Int,
                    this@StepIndicatorView
                )
            )
        }

        val colorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextColors.getColor(context, R.color.color_disabled_4),
            ContextColors.getColor(context, R.color.color_disabled_1)
        )
        colorAnimator.interpolator = LinearInterpolator()
        colorAnimator.addUpdateListener(
            ScaleLevelUpdateListener(
                stepBackground,
                1
            )
        )
        val animatorSet = AnimatorSet()
        animatorSet.duration = 200
        animatorSet.playTogether(colorAnimator, backgroundAnimator)
        animatorSet.start()
    }
}
