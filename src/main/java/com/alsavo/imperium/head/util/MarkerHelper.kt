/*
 * Builds a Google Maps marker for a user: it sets the position from the user's last location,
 * fills a marker layout with name, time and avatar, and renders that layout into the marker icon.
 * The avatar loads through Glide, so the result is asynchronous. The finished MarkerOptions
 * reaches the caller only through the onCreate callback, which runs from the Glide listener after
 * the image either loads or fails.
 */
package com.alsavo.imperium.head.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.User
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import de.hdodenhof.circleimageview.CircleImageView

object MarkerHelper {

    /**
     * last_location must be non-null, or the !! throws before any view is built. Callers should
     * not expect the marker on return; onCreate fires later.
     */
    fun makeMarker(activity: Activity, user: User, onCreate: (MarkerOptions) -> Unit) {
        val markerOptions = MarkerOptions()
            .position(user.last_location!!.latLng)
            .draggable(true)

        val view = View.inflate(activity, R.layout.marker_user, null)
        view.id = View.generateViewId()

        view.findViewById<TextView>(R.id.name_text).text = user.fullName
        view.findViewById<TextView>(R.id.created_at_text).text = user.updated_at
            .toLocalDateTime2()
            .toDateTimeString3()

        val photoImage: CircleImageView = view.findViewById(R.id.photo_image)

        // The marker icon is rendered from the view only once the avatar has loaded or failed
        Glide.with(activity)
            .load(user.avatar)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate()
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    makeIcon(activity, markerOptions, view)
                    onCreate.invoke(markerOptions)
                    // Returning false lets Glide go on with its normal handling of the target
                    // after the icon has been built.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The listener runs before Glide hands the image to photoImage, so the
                    // drawable is set here by hand; without it the rendered icon would not show
                    // the avatar.
                    photoImage.setImageDrawable(resource)
                    makeIcon(activity, markerOptions, view)
                    onCreate.invoke(markerOptions)
                    return false
                }
            })
            .into(photoImage)
    }

    private fun makeIcon(
        activity: Activity,
        markerOptions: MarkerOptions,
        view: View
    ) {
        try {
            val iconFactory = IconGenerator(activity)
            // A transparent background keeps only the inflated layout visible in the bitmap.
            iconFactory.setBackground(ContextCompat.getDrawable(activity, R.color.transparent))
            iconFactory.setContentView(view)
            // If IconGenerator throws IllegalStateException, no icon is set and onCreate still
            // gets the options with the default marker icon.
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon()))
        } catch (e: IllegalStateException) {
            Log.e("MarkerHelper2", "", e)
        }
    }
}
