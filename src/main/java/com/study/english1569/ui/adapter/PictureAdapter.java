/*
 * Binds each ArticleEntity to one grid cell: Glide loads the cover into the image view, and the
 * title and a scaled view count fill two text views.
 */
package com.study.english1569.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.study.english1569.entitys.ArticleEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.ylkt.study.R;

import java.util.List;

public class PictureAdapter extends BaseRecylerAdapter<ArticleEntity> {

    Context context;

    public PictureAdapter(Context context, List<ArticleEntity> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ArticleEntity entity = mDatas.get(position);
        Glide.with(context).load(entity.getImgUrl()).into(holder.getImageView(R.id.iv));
        holder.setText(R.id.tv_title, entity.getTitle());
        // Dividing by 10000f shows views in units of ten thousand with one decimal. For example, a
        // count of 25000 shows 2.5, and 12345 shows 1.2.
        holder.setText(R.id.tv_watch_count, String.format("%.1fw次浏览", entity.getWatchCount() / 10000f));
    }
}
