/*
 * Shows a full-width purchase sheet for one product: photo, current price, a struck-through
 * reference price, a horizontal row of option labels and a quantity counter. Only the first
 * SpecificationSelectItem is used; its options feed both the label row and the "selected" text,
 * and selectPosition indexes into them. count starts at 1, and the minus button never takes it
 * below 1. Confirming passes the selected option and the count to the listener without dismissing
 * the dialog. The close icon and the ll_dismiss area close it, and callers can also close it
 * through closeDialog.
 */
package com.lanrovio.chsfrontclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.adapter.V3.ProductBuyLabelAdapter;
import com.lanrovio.chsfrontclient.bean.response.V3.SpecificationSelectItem;
import com.lanrovio.chsfrontclient.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductBuyDialog extends Dialog {
    Context context;
    private LinearLayout ll_dismiss;
    private TextView tv_sure;
    private ImageView iv_product_photo;
    private TextView tv_price;
    private TextView tv_refrence_price;
    private TextView tv_select_style;
private RecyclerView recy_label;
    private String photo;
    private String price;
    private String refrencePrice;
    private String sales;
    private ImageView iv_add;
    private ImageView iv_minus;
    private TextView tv_count;
    /**
     * Replaced by the constructor argument. onCreate needs the first element to have at least one
     * option, because it reads options.get(0) straight away.
     */
    private List<SpecificationSelectItem> specificationSelectItems = new ArrayList<>();
   /**
    * Quantity chosen by the user; it cannot go below 1, and this class sets no upper limit.
    */
   private int count =1;
    private ImageView iv_close;
/**
 * Index into the first item's options, updated by the label adapter's click callback; it starts on
 * the first option.
 */
private int selectPosition = 0;
    public ProductBuyDialog(Context context, String photo, String price, String refrencePrice, List<SpecificationSelectItem> specificationSelectItems) {
        super(context, R.style.sign_dialog);
        this.context = context;
        this.photo = photo;
        this.price = price;
        this.refrencePrice = refrencePrice;
        this.specificationSelectItems = specificationSelectItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_buy_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ll_dismiss = (LinearLayout) findViewById(R.id.ll_dismiss);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        iv_product_photo = (ImageView) findViewById(R.id.iv_product_photo);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_refrence_price = (TextView) findViewById(R.id.tv_refrence_price);
        tv_select_style = (TextView) findViewById(R.id.tv_select_style);
        recy_label = (RecyclerView) findViewById(R.id.recy_label);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        iv_minus = (ImageView) findViewById(R.id.iv_minus);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_count = (TextView) findViewById(R.id.tv_count);

        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.default_photo_180);
        Glide.with(context).load(photo).apply(requestOptions).into(iv_product_photo);
        // Both prices go through MoneyUtils.setMoney before the currency sign is added in front.
        tv_price.setText("￥" + MoneyUtils.setMoney(price));
        tv_refrence_price.setText("￥" + MoneyUtils.setMoney(refrencePrice));
        // ORs in the strike-through flag, so the paint flags already set stay in place.
        tv_refrence_price.getPaint().setFlags(tv_refrence_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_select_style.setText("已选择:"+specificationSelectItems.get(0).getOptions().get(0));
        LinearLayoutManager ms = new LinearLayoutManager(getContext());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_label.setLayoutManager(ms);
        // The adapter shows only the first specification's options.
        ProductBuyLabelAdapter productServiceAdapter = new ProductBuyLabelAdapter(specificationSelectItems.get(0).getOptions(),context);
        recy_label.setAdapter(productServiceAdapter);
        productServiceAdapter.setOnItemSelectClickListener(new ProductBuyLabelAdapter.OnItemSelectClickListener() {
            @Override
            public void onItemSelectClick(View view, int position) {
                selectPosition = position;
                // Keeps the label text in step with the tapped option; for example, tapping
                // position 2 shows the third option.
                tv_select_style.setText("已选择:"+specificationSelectItems.get(0).getOptions().get(selectPosition));
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The option object is cast to String, and the dialog stays open after this call.
                mOnOkClickLisenter.OnOK((String) specificationSelectItems.get(0).getOptions().get(selectPosition),count);
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Increments without a ceiling and refreshes tv_count.
                    count = count + 1;
                    tv_count.setText(count+"");
            }
        });
        iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When count is 1 a tap is ignored, so repeated taps go 3, 2, 1, 1.
                if (count>1){
                    count = count - 1;
                    tv_count.setText(count+"");
                }

            }
        });
    }

    /**
     * Lets the owner close the dialog, for example after handling OnOK, since confirming does not
     * dismiss.
     */
    public void closeDialog() {
        dismiss();
    }

    public interface OnOkClickLisenter {
        void OnOK(String option,int count);
    }

    private OnOkClickLisenter mOnOkClickLisenter;

    public void setOnOkClickLisenter(OnOkClickLisenter lisenter) {
        this.mOnOkClickLisenter = lisenter;
    }
}
