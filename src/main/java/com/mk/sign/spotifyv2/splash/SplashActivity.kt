/*
 * Shows an animated splash as the window background, then opens either FetchActivity with shared
 * text or MainActivity. onCreate loads the splash LayerDrawable and starts color animators for
 * layer 0 (the background) and layer 1 (an animated vector accent). It also stores any EXTRA_TEXT
 * in SplashViewModel. On every frame, each animator's update listener reapplies the current
 * backgroundColor and accentColor to both layers. The first animator to end sets animationDone and
 * calls navigateWhenReady, which opens the next screen 150 ms later and finishes.
 */
package com.mk.sign.spotifyv2.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.mk.baseapp.util.ThemeUtils
import com.mk.baseapp.util.postDelayed2
import com.mk.sign.spotifyv2.R
import com.mk.baseapp.bases.BaseActivity
import com.mk.sign.spotifyv2.fetch.FetchActivity
import com.mk.sign.spotifyv2.main.MainActivity
import com.mk.sign.spotifyv2.sort.ActivityExtensionsKt.obtainViewModel

class SplashActivity : BaseActivity() {
    private lateinit var model: SplashViewModel
    /**
     * Layer 0 is tinted with backgroundColor, and layer 1 is cast to AnimatedVectorDrawable and
     * tinted with accentColor.
     */
    private lateinit var layerDrawableRoot: LayerDrawable
    private var backgroundColor: Int = 0
    private var accentColor: Int = 0

    /**
     * Set by whichever animator ends first. The check in both end listeners means
     * navigateWhenReady is called only once.
     */
    var animationDone = false

    private fun createViewModel() = obtainViewModel(this, SplashViewModel::class.java)

    /**
     * Does nothing until animationDone is true.
     */
    private fun navigateWhenReady() {
        if (animationDone) {
            postDelayed2(150L) {
                // Non-null shared text goes to FetchActivity, and otherwise MainActivity is
                // started. Both paths finish the splash.
                model.sharedText?.let {
                    FetchActivity.start(this@SplashActivity, it)
                    finish()
                } ?: run {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }
            }
        }
    }

    private fun animateBackground(fromColor: Int, toColor: Int) {
        // Fades from fromColor to toColor over 300 ms, blending with ArgbEvaluator.
        val animator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
            duration = 300
            addUpdateListener { animation ->
                backgroundColor = animation.animatedValue as Int
                layerDrawableRoot.getDrawable(0).setColorFilter(
                    backgroundColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                (layerDrawableRoot.getDrawable(1) as AnimatedVectorDrawable).setColorFilter(
                    accentColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                window.setBackgroundDrawable(layerDrawableRoot)
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                // Started together with the 450 ms accent animators, this 300 ms animator normally
                // ends first and triggers navigation.
                override fun onAnimationEnd(animation: Animator) {
                    if (!animationDone) {
                        animationDone = true
                        navigateWhenReady()
                    }
                }
            })
        }
        animator.start()
    }

    private fun animateAccent(fromColor: Int, toColor: Int) {
        val accentAnimator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
            duration = 450
            addUpdateListener { animation ->
                accentColor = animation.animatedValue as Int
                layerDrawableRoot.getDrawable(0).setColorFilter(
                    backgroundColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                (layerDrawableRoot.getDrawable(1) as AnimatedVectorDrawable).apply {
                    setColorFilter(
                        accentColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                    // Starts the vector's own animation on the first accent frame, and not again
                    // while it is running.
                    if (!isRunning) start()
                }
                window.setBackgroundDrawable(layerDrawableRoot)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!animationDone) {
                        animationDone = true
                        navigateWhenReady()
                    }
                }
            })
        }
        accentAnimator.start()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Fullscreen is requested before super.onCreate.
        setFullscreen(true)

        // background is resolved before super.onCreate, while background2 and primary are resolved
        // after it, all from theme attributes.
        val background = ThemeUtils.resolveThemeColor(this, R.attr.background1)
        super.onCreate(savedInstanceState)

        layerDrawableRoot = ContextCompat.getDrawable(this, R.drawable.splash) as LayerDrawable

        val background2 = ThemeUtils.resolveThemeColor(this, R.attr.background1)
        val primary = ThemeUtils.resolveThemeColor(this, R.attr.colorPrimary)

        animateBackground(background, background2)
        // The accent starts at the background color and moves to colorPrimary.
        animateAccent(background, primary)
        animateAccent(ThemeUtils.resolveThemeColor(this, R.attr.background1), ThemeUtils.resolveThemeColor(this, R.attr.colorPrimary))

        // The end listeners run on later frames, after onCreate returns, so model is set before
        // navigateWhenReady reads it.
        model = createViewModel()

        val intent = intent
        // Only a string under EXTRA_TEXT is used. With no extras or no text, sharedText is left as
        // it is, which leads to MainActivity.
        val bundle: Bundle? = intent.extras

        if (bundle != null) {
            val intentText = bundle.getString(Intent.EXTRA_TEXT)
            if (intentText != null) {
                model.sharedText = intentText
            }
        }
    }
}
