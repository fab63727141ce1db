/*
 * Feeds a RecyclerView one image cell per URL: onCreateViewHolder inflates item_wallpaper,
 * onBindViewHolder has Glide load the URL at that position into the cell, and every tap on a cell
 * calls showInterstitial() on the context, which therefore must be a SecongPage.
 */
package com.Telsalor.colorful;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The wallpaper grid: one cell per image URL, in list order. A tap on a cell goes to the owning
 * SecongPage's showInterstitial().
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<String> mImageUrls;

    public RecyclerViewAdapter(Context context, ArrayList<String> imageUrls){
        mContext = context;
        mImageUrls = imageUrls;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallpaper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position){
        Glide.with(mContext).load(mImageUrls.get(position)).into(holder.imageView);
        // The cast throws ClassCastException as soon as a cell is tapped if the adapter was built
        // with any context other than a SecongPage.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SecongPage) mContext).showInterstitial();
            }
        });
    }

    @Override
    public int getItemCount(){
        // Follows the URL list's size, so an empty list gives an empty grid.
        return mImageUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView imageView;

        ViewHolder(@NonNull View itemView){
            super(itemView);
            // The item layout's root must itself be an ImageView, or this cast fails when the
            // first cell is created.
            imageView = (ImageView) itemView;
        }
    }
}
