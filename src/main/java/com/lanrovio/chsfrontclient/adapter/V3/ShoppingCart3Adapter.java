/*
 * Shows one of three shopping-cart product lists of a ShoppingCart3Adapter bean in a RecyclerView.
 * tag picks the list: 1 is the self list, 2 the third-party list and 3 the invalid list.
 * getItemCount and onBindViewHolder both read the list that tag picks, and every row is a
 * ShoppingProductHolder inflated from the same layout. Clicks on the select box, minus, add and
 * product area are passed to the listeners set through the setters, with the position captured
 * when the row was bound. The select toggle also writes its new state into the item itself, so the
 * bean the caller passed in reflects the checkbox.
 */
package com.lanrovio.chsfrontclient.adapter.V3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lanrovio.chsfrontclient.adapter.HomeLabelAdapter;
import com.lanrovio.chsfrontclient.bean.response.V3.ShoppingCartBean3;

public class ShoppingCart3Adapter extends RecyclerView.Adapter {
    private OnItemMinusClickListener         mOnItemMinusClickListener;
    private OnItemAddClickListener           mOnItemAddClickListener;
    private OnItemClickListener              mOnItemClickListener;
    private OnItemSelectClickListener        onItemSelectClickListener;
    private Context                   context;
    /**
     * The constructor replaces this default with its argument. The stored bean is the caller's own
     * object, so select flags changed here are visible to the caller.
     */
    private ShoppingCartBean3         shoppingCartBeans=new ShoppingCartBean3();
    /**
     * Chooses the list: 1 is self, 2 is third-party, 3 is invalid. Any other value shows no rows,
     * because getItemCount returns 0. tag is set only in the constructor, so every row of one
     * adapter goes through the same branch.
     */
    private int tag=1;
    private boolean isSelectAll=false;

    public ShoppingCart3Adapter(Context context, ShoppingCartBean3 shoppingCartBeans, int tag, boolean iselectAll) {
        this.context = context;
        this.shoppingCartBeans = shoppingCartBeans;
        this.tag = tag;
        this.isSelectAll = iselectAll;
        // With iselectAll true, every item in the self and third-party lists is marked selected
        // before any binding, so those rows first appear ticked. A null list is skipped, and the
        // invalid list is left untouched.
        if(isSelectAll){
            if(shoppingCartBeans.getSelfList()!=null){
                for (int i = 0; i < shoppingCartBeans.getSelfList().size(); i++) {
                    shoppingCartBeans.getSelfList().get(i).setSelect(true);
                }
            }

            if(shoppingCartBeans.getThirdPartyList()!=null){
                for (int i = 0; i < shoppingCartBeans.getThirdPartyList().size(); i++) {
                    shoppingCartBeans.getThirdPartyList().get(i).setSelect(true);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so every row uses the same layout whatever the tag.
        ShoppingProductHolder shoppingProductHolder = new ShoppingProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shoppingcart3, parent, false));
        return shoppingProductHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShoppingProductHolder shoppingHolder = (ShoppingProductHolder) holder;
        // The separator is hidden above the first row only. Holders are recycled, so both branches
        // are needed: a holder moved away from position 0 gets its line back.
        if(position==0){
            shoppingHolder.view_line.setVisibility(View.GONE);
        }else {
            shoppingHolder.view_line.setVisibility(View.VISIBLE);
        }
        // tag 1 needs a non-null self list. Tags 2 and 3 are not null-checked here, but
        // getItemCount returns 0 for a null list, so no row is bound in that case.
        if (tag!=1 || this.shoppingCartBeans.getSelfList()!=null) {
            if(tag==1){
                // If the photo fails to load, default_photo_200 is shown instead.
                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_200);
                Glide.with(context).load(this.shoppingCartBeans.getSelfList().get(position).getPhoto()).apply(options).into(shoppingHolder.iv_product_head);
                shoppingHolder.tv_product_title.setText(this.shoppingCartBeans.getSelfList().get(position).getGoodsName());
                shoppingHolder.tv_product_price.setText("￥" + this.shoppingCartBeans.getSelfList().get(position).getPrice());
                // Concatenating with an empty string turns the count into text, so the String form
                // of setText is used. For example, num 3 gives "3".
                shoppingHolder.tv_count.setText(""+this.shoppingCartBeans.getSelfList().get(position).getNum());
                // Visibility is reset to VISIBLE first, because a recycled holder may have been
                // hidden by the last else branch below for an earlier item.
                shoppingHolder.tv_specifications.setVisibility(View.VISIBLE);
                // A non-empty specificationInfo takes priority and is shown after the
                // processing-method label. Otherwise a non-null specification is shown after the
                // specification label. With neither, the line is hidden.
                if(!TextUtils.isEmpty(this.shoppingCartBeans.getSelfList().get(position).getSpecificationInfo())){
                    shoppingHolder.tv_specifications.setText("处理方式:"+this.shoppingCartBeans.getSelfList().get(position).getSpecificationInfo());
                }else if(this.shoppingCartBeans.getSelfList().get(position).getSpecification()!=null){
                    shoppingHolder.tv_specifications.setText("规格:"+this.shoppingCartBeans.getSelfList().get(position).getSpecification());
                }else {
                    shoppingHolder.tv_specifications.setVisibility(View.GONE);
                }
                if(this.shoppingCartBeans.getSelfList().get(position).isSelect()){
                    shoppingHolder.iv_select.setSelected(true);
                }else {
                    shoppingHolder.iv_select.setSelected(false);
                }
                // The corner label is hidden first and shown only if some label has pictureType 3.
                // If several labels match, each loads into the same view, and the last matching
                // label's request is the one that remains.
                shoppingHolder.iv_right_label.setVisibility(View.GONE);
                if(this.shoppingCartBeans.getSelfList().get(position).getLabels()!=null&&this.shoppingCartBeans.getSelfList().get(position).getLabels().size()>0){
                    for (int i = 0; i < this.shoppingCartBeans.getSelfList().get(position).getLabels().size(); i++) {
                        if(this.shoppingCartBeans.getSelfList().get(position).getLabels().get(i).getPictureType()==3){
                            shoppingHolder.iv_right_label.setVisibility(View.VISIBLE);
                            Glide.with(context).load(this.shoppingCartBeans.getSelfList().get(position).getLabels().get(i).getPhoto()).into(shoppingHolder.iv_right_label);
                        }
                    }
                    // A new horizontal layout manager and label adapter are created on every bind.
                    // When an item has no labels, the adapter is cleared, so a recycled holder
                    // does not keep another item's labels.
                    shoppingHolder.recy_label.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                    HomeLabelAdapter homeLabelAdapter=new HomeLabelAdapter(context,this.shoppingCartBeans.getSelfList().get(position).getLabels());
                    shoppingHolder.recy_label.setAdapter(homeLabelAdapter);
                }else {
                    shoppingHolder.recy_label.setAdapter(null);
                }
                // A click flips the view's selected state and the item's select flag together,
                // then reports the position to the select listener. That position is the one
                // captured when this row was bound.
                shoppingHolder.iv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(shoppingHolder.iv_select.isSelected()){
                            shoppingHolder.iv_select.setSelected(false);
                            shoppingCartBeans.getSelfList().get(position).setSelect(false);
                        }else {
                            shoppingHolder.iv_select.setSelected(true);
                            shoppingCartBeans.getSelfList().get(position).setSelect(true);
                        }
                        onItemSelectClickListener.onItemSelectClick(v,position);
                    }
                });
            }else if(tag==2){
                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_200);
                Glide.with(context).load(this.shoppingCartBeans.getThirdPartyList().get(position).getPhoto()).apply(options).into(shoppingHolder.iv_product_head);
                shoppingHolder.tv_product_title.setText(this.shoppingCartBeans.getThirdPartyList().get(position).getGoodsName());
                shoppingHolder.tv_product_price.setText("￥" + this.shoppingCartBeans.getThirdPartyList().get(position).getPrice());
                shoppingHolder.tv_count.setText(""+this.shoppingCartBeans.getThirdPartyList().get(position).getNum());
                shoppingHolder.tv_specifications.setText("处理方式:"+this.shoppingCartBeans.getThirdPartyList().get(position).getSpecification());
                if(this.shoppingCartBeans.getThirdPartyList().get(position).isSelect()){
                    shoppingHolder.iv_select.setSelected(true);
                }else {
                    shoppingHolder.iv_select.setSelected(false);
                }
                shoppingHolder.iv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(shoppingHolder.iv_select.isSelected()){
                            shoppingHolder.iv_select.setSelected(false);
                            shoppingCartBeans.getThirdPartyList().get(position).setSelect(false);
                        }else {
                            shoppingHolder.iv_select.setSelected(true);
                            shoppingCartBeans.getThirdPartyList().get(position).setSelect(true);
                        }
                        onItemSelectClickListener.onItemSelectClick(v,position);
                    }
                });
                // As with the self list, iv_right_label is hidden first here. It is only made
                // visible when a pictureType 3 label exists.
                shoppingHolder.iv_right_label.setVisibility(View.GONE);
                if(this.shoppingCartBeans.getThirdPartyList().get(position).getLabels()!=null&&this.shoppingCartBeans.getThirdPartyList().get(position).getLabels().size()>0){
                    for (int i = 0; i < this.shoppingCartBeans.getThirdPartyList().get(position).getLabels().size(); i++) {
                        if(this.shoppingCartBeans.getThirdPartyList().get(position).getLabels().get(i).getPictureType()==3){
                            shoppingHolder.iv_right_label.setVisibility(View.VISIBLE);
                            Glide.with(context).load(this.shoppingCartBeans.getThirdPartyList().get(position).getLabels().get(i).getPhoto()).into(shoppingHolder.iv_right_label);
                        }
                    }
                    shoppingHolder.recy_label.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
                    HomeLabelAdapter homeLabelAdapter=new HomeLabelAdapter(context,this.shoppingCartBeans.getThirdPartyList().get(position).getLabels());
                    shoppingHolder.recy_label.setAdapter(homeLabelAdapter);
                }else {
                    shoppingHolder.recy_label.setAdapter(null);
                }
            }else if(tag==3){
                // Invalid items are shown read-only. The lose mark and sales text appear, the
                // select box and count controls are hidden, and the title, specification and price
                // turn grey (color_999). Nothing in this adapter shows these views again, and
                // every holder of a tag 3 adapter takes this branch.
                RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_200);
                Glide.with(context).load(this.shoppingCartBeans.getInvalidList().get(position).getPhoto()).apply(options).into(shoppingHolder.iv_product_head);
                shoppingHolder.iv_shopping_lose.setVisibility(View.VISIBLE);
                shoppingHolder.tv_sales.setVisibility(View.VISIBLE);
                shoppingHolder.iv_select.setVisibility(View.GONE);
                shoppingHolder.ll_shoppingcart_count.setVisibility(View.GONE);
                shoppingHolder.tv_product_price.setText("￥" + this.shoppingCartBeans.getInvalidList().get(position).getPrice());
                shoppingHolder.tv_product_title.setText(this.shoppingCartBeans.getInvalidList().get(position).getGoodsName());
                shoppingHolder.tv_specifications.setVisibility(View.VISIBLE);
                // Only specification is checked here; specificationInfo is not used for invalid
                // items.
                if(this.shoppingCartBeans.getInvalidList().get(position).getSpecification()!=null){
                    shoppingHolder.tv_specifications.setText("规格:"+this.shoppingCartBeans.getInvalidList().get(position).getSpecification());
                }else {
                    shoppingHolder.tv_specifications.setVisibility(View.GONE);
                }
                shoppingHolder.tv_product_title.setTextColor(context.getResources().getColor(R.color.color_999));
                shoppingHolder.tv_specifications.setTextColor(context.getResources().getColor(R.color.color_999));
                shoppingHolder.tv_product_price.setTextColor(context.getResources().getColor(R.color.color_999));
            }
        }

        // Minus and add clicks are forwarded for every tag, with the bound position; the listener
        // decides what changes.
        shoppingHolder.iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemMinusClickListener.onItemMinusClick(v, position);

            }
        });
        shoppingHolder.iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemAddClickListener.onItemAddClick(v, position);
            }
        });
        // Clicks on the product area reach mOnItemClickListener only for the self list (tag 1).
        // For other tags they are ignored.
        shoppingHolder.ll_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tag==1){
                    mOnItemClickListener.onItemClick(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list that tag chooses, or 0 for a null list or an unknown tag.
        // For example, tag 2 with a three-item third-party list gives 3 rows.
        if(tag==1){
            return this.shoppingCartBeans.getSelfList() != null ? this.shoppingCartBeans.getSelfList().size() : 0;
        }else if(tag==2){
            return this.shoppingCartBeans.getThirdPartyList() != null ? this.shoppingCartBeans.getThirdPartyList().size() : 0;
        }else if(tag==3){
            return this.shoppingCartBeans.getInvalidList() != null ? this.shoppingCartBeans.getInvalidList().size() : 0;
        }
        return 0;
    }

    /**
     * Holds the views of one row. The fields are package-visible so that the binding class in the
     * same package can assign them.
     */
    class ShoppingProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView    iv_select;
        @BindView(R.id.iv_product_head)
        ImageView    iv_product_head;
        @BindView(R.id.tv_product_title)
        TextView     tv_product_title;
        @BindView(R.id.tv_product_price)
        TextView     tv_product_price;
        @BindView(R.id.ll_product)
        LinearLayout ll_product;
        @BindView(R.id.iv_minus)
        ImageView    iv_minus;
        @BindView(R.id.iv_add)
        ImageView    iv_add;
        @BindView(R.id.tv_count)
        TextView     tv_count;
        @BindView(R.id.tv_sales)
        TextView     tv_sales;
        @BindView(R.id.iv_shopping_lose)
        ImageView    iv_shopping_lose;
        @BindView(R.id.ll_shoppingcart_count)
        LinearLayout ll_shoppingcart_count;
        @BindView(R.id.tv_specifications)
        TextView      tv_specifications;
        @BindView(R.id.recy_label)
        RecyclerView  recy_label;
        @BindView(R.id.iv_right_label)
        ImageView     iv_right_label;
        @BindView(R.id.view_line)
        View     view_line;


        public ShoppingProductHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // ShoppingCart3Adapter$ShoppingProductHolder_ViewBinding. The returned Unbinder is not
            // kept, so unbind is never called from this class.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The callbacks in these three interfaces receive the clicked view and the position captured
     * at bind time.
     */
    public interface OnItemAddClickListener {
        void onItemAddClick(View view, int position);
    }

    public interface OnItemMinusClickListener {
        void onItemMinusClick(View view, int position);
    }

    public interface OnItemSelectClickListener {
        void onItemSelectClick(View view, int position);
    }

    /**
     * Each setter keeps one listener of its kind, and a later call replaces it.
     */
    public void setOnItemAddClickListener(OnItemAddClickListener mOnItemClickListener) {
        this.mOnItemAddClickListener = mOnItemClickListener;
    }

    public void setOnItemMinusClickListener(OnItemMinusClickListener mOnItemClickListener) {
        this.mOnItemMinusClickListener = mOnItemClickListener;
    }

    public void setOnItemSelectClickListener(OnItemSelectClickListener mOnItemClickListener) {
        this.onItemSelectClickListener = mOnItemClickListener;
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }



}
