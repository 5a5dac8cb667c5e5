/*
 * Displays a list of Goods as rows of a RecyclerView. onBindViewHolder reads the Goods at each
 * position and fills in the image, name, price or gift text, specification, quantity, labels and
 * an invalid-item marker. It also hides the divider view for the first row. The list is held by
 * reference, so the caller's list determines the item count.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.baselib.lisenter.OnItemClickListener;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.adapter.HomeLabelAdapter;
import com.lanrovio.chsfrontclient.bean.response.V3.Goods;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.util.List;

public class ProductPayList3Adapter extends RecyclerView.Adapter {
    private int type = 1;
    private Context context;
    /**
     * Must not be null, since getItemCount calls size on it directly.
     */
    private List<Goods> productList;
    private OnItemClickListener mOnItemClickListener;

    public ProductPayList3Adapter(Context context,List<Goods> goodsList,int type){
        this.context = context;
        this.productList = goodsList;
        this.type = type;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_pay3,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchProductHolder searchProductHolder = (SearchProductHolder) holder;
        // view_line is hidden for position 0 and shown for all others, so the first row lacks it.
        // Both states are set because holders are reused across positions.
        if(position==0){
            searchProductHolder.view_line.setVisibility(View.GONE);
        }else {
            searchProductHolder.view_line.setVisibility(View.VISIBLE);
        }

        // A failed image load shows default_photo_120 instead. A new options object is built on
        // every bind.
        RequestOptions options = new RequestOptions().error(R.mipmap.default_photo_120);

        Glide.with(context)
                .load(productList.get(position).getPhoto())
                .apply(options)
                .into(searchProductHolder.iv_product_head);
        searchProductHolder.tv_product_title.setText(productList.get(position).getGoodsName());

        // Gift items show fixed gift text in place of a price and clear the specification. Other
        // items show a ￥-prefixed price when one exists, and tv_price is not written when the
        // price is null.
        if(productList.get(position).isIfGift()){//赠品状态
            searchProductHolder.tv_price.setText("赠品");
            searchProductHolder.tv_spection.setText("");
        }else {
            if(productList.get(position).getPrice()!=null){
                searchProductHolder.tv_price.setText("￥"+MoneyUtils.setMoney(productList.get(position).getPrice()));
            }
            // A non-empty specificationInfo is shown with the processing-method prefix and takes
            // precedence. Otherwise the plain specification is shown; for example, an empty
            // specificationInfo with specification "500g" shows the spec prefix followed by 500g.
            if(!TextUtils.isEmpty(productList.get(position).getSpecificationInfo())){
                searchProductHolder.tv_spection.setText("处理方式:"+productList.get(position).getSpecificationInfo());
            }else {
                searchProductHolder.tv_spection.setText("规格:"+productList.get(position).getSpecification());
            }
        }
        searchProductHolder.tv_count.setText("x"+productList.get(position).getNum());
        //标签设置
        if(productList.get(position).getLabels()!=null&&productList.get(position).getLabels().size()>0){
            // Each bind with labels sets a fresh horizontal layout manager and a new
            // HomeLabelAdapter. Rows without labels get a null adapter, so a reused holder does
            // not keep another product's labels.
            searchProductHolder.recy_label.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            searchProductHolder.recy_label.setAdapter(new HomeLabelAdapter(context,productList.get(position).getLabels()));
        }else {
            searchProductHolder.recy_label.setAdapter(null);
        }
        if(!productList.get(position).isIfValid()){
            // The invalid-item marker shows when isIfValid is false and is hidden otherwise. Both
            // states are set so that reused holders stay correct.
            searchProductHolder.iv_shopping_lose.setVisibility(View.VISIBLE);
        }else {
            searchProductHolder.iv_shopping_lose.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return productList.size() ;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class. tv_product_type
     * and iv_right_label are bound but onBindViewHolder never writes to them.
     */
    class SearchProductHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_product_head)
        ImageView iv_product_head;
        @BindView(R.id.tv_product_type)
        TextView tv_product_type;
        @BindView(R.id.tv_product_title)
        TextView tv_product_title;
        @BindView(R.id.tv_spection)
        TextView tv_spection;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.recy_label)
        RecyclerView recy_label;
        @BindView(R.id.iv_shopping_lose) ImageView iv_shopping_lose;
        @BindView(R.id.iv_right_label)
        ImageView iv_right_label;
        @BindView(R.id.view_line) View view_line;
        public SearchProductHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
