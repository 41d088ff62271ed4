/*
 * Shows photos headed by one add-photo cell, loading each photo from its path with Glide and
 * sending taps to an OnPhotosAdapterListener. The add cell hands the whole listener to its layout
 * variable, while photo cells call onClickPhoto directly. Adapter positions run one ahead of the
 * submitted list, so photo lookups subtract one and the count adds one.
 */
package com.alsavo.imperium.head.ui.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alsavo.imperium.head.data.model.Photo
import com.alsavo.imperium.head.databinding.AddPhotoItemBinding
import com.alsavo.imperium.head.databinding.PhotoItemBinding
import com.alsavo.imperium.head.ui.base.ItemCallback
import com.alsavo.imperium.head.util.ActivityHelper

class AddPhotoAdapter(private val onPhotosAdapterListener: OnPhotosAdapterListener) : ListAdapter<Photo, RecyclerView.ViewHolder>(ItemCallback<Photo>()) {
    companion object {
        /**
         * View-type ids: 0 marks position 0, the add cell, and 1 marks every later position.
         */
        val ADD_PHOTO_TYPE = 0
        var PHOTO_TYPE = 1
            private set
    }

    interface OnPhotosAdapterListener {
        fun onClickPhoto(photo: Photo)

        fun onFailTakePhoto()

        fun onTakePhoto()
    }

    /**
     * Holder for the add cell; it binds no item, only the listener.
     */
    class AddPhotoViewHolder private constructor(val binding: AddPhotoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OnPhotosAdapterListener) {
            binding.viewmodel = viewModel
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): AddPhotoViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = AddPhotoItemBinding.inflate(layoutInflater, parent, false)
                return AddPhotoViewHolder(binding)
            }
        }
    }

    class PhotoViewHolder private constructor(val binding: PhotoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OnPhotosAdapterListener, photo: Photo?) {
            if (photo != null) {
                // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk,
                // so a reloaded path can come from Glide's disk cache.
                Glide
                        .with(binding.photoImage)
                        .load(photo.path)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.photoImage)
                // Root, itemView and the image view are passed together with one handler that
                // reports this photo.
                ActivityHelper.setOnClickListener(arrayListOf<View>(binding.root, itemView, binding.photoImage)
                ) {
                    viewModel.onClickPhoto(photo)
                }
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Example: with 3 photos there are 4 positions; position 0 binds the add cell and position
        // 2 binds photo index 1.
        if (getItemViewType(position) == ADD_PHOTO_TYPE)
            (holder as? AddPhotoViewHolder)?.bind(onPhotosAdapterListener)
        else
            (holder as? PhotoViewHolder)?.bind(onPhotosAdapterListener, getItem(position - 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == ADD_PHOTO_TYPE) AddPhotoViewHolder.from(parent)
            else PhotoViewHolder.from(parent)

    // The first row is the add-photo button, photos follow shifted by one
    override fun getItemViewType(position: Int): Int =
            if (position == 0) ADD_PHOTO_TYPE
            else PHOTO_TYPE

    /**
     * One extra slot for the add cell, so an empty list still yields a count of 1 and shows the
     * button.
     */
    override fun getItemCount(): Int = super.getItemCount() + 1
}
