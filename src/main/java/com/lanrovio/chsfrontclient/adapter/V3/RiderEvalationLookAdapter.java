/*
 * Shows a list of comment options as rows, each with an icon and a text, and lets the user pick
 * one. onBindViewHolder fills a row from the bean at its position and attaches a click handler.
 * The handler clears every bean's select flag and sets it on the tapped bean unless that bean was
 * already selected. It then tells the registered listener and redraws all rows so the icons follow
 * the flags. The caller's list is stored as given, so getData returns the same beans with their
 * changed flags.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.bean.response.V3.EvalutionCommentBean;

import java.util.List;

public class RiderEvalationLookAdapter extends RecyclerView.Adapter{
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<EvalutionCommentBean> evalutionCommentBeanList;

    public RiderEvalationLookAdapter(Context context, List<EvalutionCommentBean> evalutionCommentBeanList) {
        mContext = context;
        this.evalutionCommentBeanList = evalutionCommentBeanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so it gets layout params, but it is not attached,
        // because RecyclerView adds it itself.
        return new InfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evalation_look, parent, false));
    }

    public List<EvalutionCommentBean> getData() {
        return evalutionCommentBeanList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final InfoHolder infoHolder=(InfoHolder)holder;
        infoHolder.tv_comment_content.setText(evalutionCommentBeanList.get(position).getEvaluationLevelContent());
        // Only the first row hides its spacer, so there are gaps between rows but none above the
        // first. The else branch is needed because reused holders may come back with the spacer
        // hidden.
        if (position==0){
            infoHolder.view_margin.setVisibility(View.GONE);
        }else{
            infoHolder.view_margin.setVisibility(View.VISIBLE);
        }
        // Selected beans show their selected photo and the others their normal photo. Both fall
        // back to the same local image if loading fails.
        if (evalutionCommentBeanList.get(position).isSelect()){
            RequestOptions requestOptions=new RequestOptions().error(R.mipmap.satisfied_too_select);
            Glide.with(mContext).load(evalutionCommentBeanList.get(position).getPhotoSelected()).apply(requestOptions).into(infoHolder.iv_comment);
        }else{
            RequestOptions requestOptions=new RequestOptions().error(R.mipmap.satisfied_too_select);
            Glide.with(mContext).load(evalutionCommentBeanList.get(position).getPhotoNormal()).apply(requestOptions).into(infoHolder.iv_comment);
        }
        // Example: with row 0 selected, tapping row 2 clears all flags and then sets row 2.
        // Tapping row 2 again clears all flags and leaves none selected, so a second tap
        // deselects.
        infoHolder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(evalutionCommentBeanList.get(position).isSelect()){
                    for (int i=0;i<evalutionCommentBeanList.size();i++){
                        evalutionCommentBeanList.get(i).setSelect(false);
                    }
                    evalutionCommentBeanList.get(position).setSelect(false);
                }else{
                    for (int i=0;i<evalutionCommentBeanList.size();i++){
                        evalutionCommentBeanList.get(i).setSelect(false);
                    }
                    evalutionCommentBeanList.get(position).setSelect(true);
                }
                // The listener is called after the flags change, so it can read the new state
                // through getData. setOnItemClickListener must have been called before any tap,
                // because the listener is called directly.
                mOnItemClickListener.onItemClick(v,position);
                // A full refresh is needed because the row that was selected before, wherever it
                // sits, must swap its icon too.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return evalutionCommentBeanList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class InfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_comment)
        ImageView iv_comment;
        @BindView(R.id.tv_comment_content)
        TextView tv_comment_content;
        @BindView(R.id.ll_comment)
        LinearLayout ll_comment;
        @BindView(R.id.view_margin)
        View view_margin;

        /**
         * bind fills the annotated fields from itemView through the matching generated binding
         * class.
         */
        public InfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
