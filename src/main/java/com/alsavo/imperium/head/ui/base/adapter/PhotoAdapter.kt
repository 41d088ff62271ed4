/*
 * Shows Photo items in a RecyclerView, loading each photo's path into an image view with Glide.
 * onCreateViewHolder always inflates a PhotoViewHolder, and onBindViewHolder passes it the photo
 * at that position along with the listener given to the constructor. A click anywhere on the row
 * is reported back to that listener with the photo.
 */
package com.alsavo.imperium.head.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alsavo.imperium.head.data.model.Photo
import com.alsavo.imperium.head.databinding.PhotoItemBinding
import com.alsavo.imperium.head.ui.base.ItemCallback
import com.alsavo.imperium.head.util.ActivityHelper

class PhotoAdapter(
    private val onPhotoAdapterListener: AddPhotoAdapter.OnPhotosAdapterListener
) : ListAdapter<Photo, RecyclerView.ViewHolder>(ItemCallback<Photo>()) {

    class PhotoViewHolder private constructor(val binding: PhotoItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: AddPhotoAdapter.OnPhotosAdapterListener, photo: Photo?) {
            photo?.let {
                // Glide.with on the view ties the load to that view's lifecycle, and into drops
                // any earlier request on the same recycled view, so a late result for the previous
                // photo is not shown; DiskCacheStrategy.ALL keeps both the source and the resized
                // image on disk.
                Glide.with(binding.photoImage)
                    .load(photo.path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.photoImage)

                ActivityHelper.setOnClickListener(
                    arrayListOf(binding.root, itemView, binding.photoImage),
                    { viewModel.onClickPhoto(photo) }
                )

                // Applies the binding at once rather than on the next frame, so the row is
                // complete before RecyclerView measures it.
                binding.executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): PhotoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = PhotoItemBinding.inflate(layoutInflater, parent, false)
                return PhotoViewHolder(binding)
            }
        }
    }

    /**
     * The as? cast always succeeds here because onCreateViewHolder only creates PhotoViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PhotoViewHolder)?.bind(onPhotoAdapterListener, getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = PhotoViewHolder.from(parent)
}
