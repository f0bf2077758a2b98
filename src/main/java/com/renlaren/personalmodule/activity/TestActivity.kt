/*
 * Plays a Lottie animation from the app's assets. A lazily built binding checks that three views
 * exist in the layout. onCreate sets the binding's root as the content view and then loads the
 * JSON animation and starts it.
 */
package com.renlaren.personalmodule.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.renlaren.personalmodule.R
import androidx.viewbinding.ViewBindings
import databinding.ActivityTestBinding

class TestActivity:AppCompatActivity() {

    private val binding: ActivityTestBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_test, null, false)
        var id = R.id.aa
        if ((ViewBindings.findChildViewById(view, id) as View?) != null) {
            id = R.id.anim_view
            val animView = ViewBindings.findChildViewById(view, id) as LottieAnimationView?
            if (animView != null) {
                id = R.id.bb
                if ((ViewBindings.findChildViewById(view, id) as View?) != null) {
                    // Only animView is kept in the binding; aa and bb are only checked for
                    // presence. The root must be a LinearLayout.
                    return@lazy ActivityTestBinding(view as LinearLayout, animView)
                }
            }
        }
        // This is reached only when a lookup returned null, and id then holds that view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // The images folder is set before the JSON is loaded, so image references in the animation
        // are looked up in that assets folder.
        binding.animView.setImageAssetsFolder("anim/json/images1")
        binding.animView.setAnimation("anim/json/scale_push_anim1.json")
        binding.animView.playAnimation()
        binding.animView.resumeAnimation()
    }
}
