/*
 * Shows a store's purchase disclosure. It posts the store id to the stock-purchase endpoint, with
 * the id appended to the URL, and fills a grid with at most the first two drug entries returned.
 * The constructor must run initView, then initViewOper, then initData, because the adapter and the
 * click handlers need the looked-up views and the request result needs the adapter. Both the
 * text_more label and the title's right-hand text open the same web form through JHWebReflection,
 * and onViewDestory cancels the pending request.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.livegroup.adapter.LiveStoreGoodsInfoAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.tasks.dtos.requests.ReqStoreGoodsInfoDto;
import com.jh.live.tasks.dtos.results.ResStoreGoodsInfoDto;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 进货公示
 */
public class LiveStoreGoodsInfo extends ALiveStoreView {

  private LiveStoreDetailBaseTitle lt_title;
  private GridView gridView;

  private Context context;
  private String storeId;
  private ImageView btnMore;

  public CommonHttpTask task;
  private TextView btnFrom;
  private TextView textMore;

  private LiveStoreGoodsInfoAdapter adapter;

  private int state;
  private String titleBg;
  private String titleIcon;
  private TextView tvNoData;

  public LiveStoreGoodsInfo(Context context, String storeId) {
    super(context);
    this.storeId = storeId;
    this.context = context;
  }

  public LiveStoreGoodsInfo(Context context, String storeId, int state, int type, int hight,
                            String titleBg, String titleIcon) {
    // titleBg and titleIcon are assigned before initView, because initView applies them to the
    // title bar straight away.
    this(context, storeId);
    this.hight = hight;
    this.type = type;
    this.state = state;
    this.titleBg = titleBg;
    this.titleIcon = titleIcon;

    initView();
    initViewOper();
    initData();
  }

  private void initData() {
    getHttpData();
  }

  private void getHttpData() {
    ReqStoreGoodsInfoDto reqStoreGoodsInfoDto = new ReqStoreGoodsInfoDto();
    // The store id is sent twice: once appended to the endpoint path and once set on the request
    // body.
    String url = HttpUtils.getStockPur() + storeId;
    reqStoreGoodsInfoDto.setStoreId(storeId);
    task = HttpRequestUtils.postHttpData(reqStoreGoodsInfoDto, url, new ICallBack<ResStoreGoodsInfoDto>() {
      @Override
      public void success(ResStoreGoodsInfoDto result) {
        if (result.getDrugsInfo() != null && result.getDrugsInfo().size() > 0) {
          tvNoData.setVisibility(GONE);
          List<ResStoreGoodsInfoDto.DrugsInfoBean> drugsInfoList = result.getDrugsInfo();

          // Only a two-item preview is shown. A response with 5 entries passes items 0 and 1 to
          // the adapter, while one with 1 or 2 entries passes the list unchanged.
          if (drugsInfoList.size() > 2) {
            List<ResStoreGoodsInfoDto.DrugsInfoBean> drugsInfoBeanList = new ArrayList<>();
            drugsInfoBeanList.add(drugsInfoList.get(0));
            drugsInfoBeanList.add(drugsInfoList.get(1));
            adapter.setData(drugsInfoBeanList);
          } else {
            adapter.setData(drugsInfoList);
          }
          // The right-hand link to the full list is only added when there is data to show.
          lt_title.setRightText("查看更多", Color.parseColor("#428BFE"), true);
        } else {
          // A null or empty drug list is handled the same way as a failed request below.
          gridView.setVisibility(View.GONE);
          textMore.setVisibility(View.GONE);
          tvNoData.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void fail(String errorMsg, boolean isNetConnected) {
        gridView.setVisibility(View.GONE);
        textMore.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
      }
    }, ResStoreGoodsInfoDto.class);
  }

  private void initViewOper() {
    textMore.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens the same form URL as the title bar's right-hand click in initView, so the two
        // copies have to change together.
        JHWebViewData jhWebViewData = new JHWebViewData();
        String url ="https://portal.example:443/jc6/OAPlus/view/JForm/form.html?" +
          "title=药品进货列表&jhWebView=1&isX5=1&hideShare=1&chooseStore=1" +
          "&formId=2c91c82c70aa7a7f0170aec7e9690543&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]";
        jhWebViewData.setUrl(url);
        JHWebReflection.startJHWebview(context, jhWebViewData);
      }
    });

    adapter = new LiveStoreGoodsInfoAdapter(context);
    gridView.setAdapter(adapter);
  }

  private void initView() {
    LayoutInflater.from(context).inflate(R.layout.livestore_pharmacist_info, this, true);
    lt_title = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_pharmacist_title);
    lt_title.setTitleText("进货公示");
    lt_title.setTitleBackground(titleBg, true);
    lt_title.setLeftImg(titleIcon);

    // Only the right-hand click acts; the center and left handlers are empty.
    lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
      @Override
      public void onRightClick() {
        JHWebViewData jhWebViewData = new JHWebViewData();
        String url ="https://portal.example:443/jc6/OAPlus/view/JForm/form.html?" +
          "title=药品进货列表&jhWebView=1&isX5=1&hideShare=1&chooseStore=1" +
          "&formId=2c91c82c70aa7a7f0170aec7e9690543&jhParams=[userId|sessionId|orgId|appId|changeOrg|curChangeOrg|account]";
        jhWebViewData.setUrl(url);
        JHWebReflection.startJHWebview(context, jhWebViewData);
      }

      @Override
      public void onCenterClick() {

      }

      @Override
      public void onLeftClick() {

      }
    });
    gridView = (GridView) findViewById(R.id.gd_pharmacist_info);

    textMore = (TextView) findViewById(R.id.text_more);
    tvNoData = findViewById(R.id.tv_nodata);
  }

  @Override
  public void onViewCreate() {

  }

  @Override
  public void onViewResume() {

  }

  @Override
  public void onViewStop() {

  }

  @Override
  public void onViewDestory() {
    // A view built with the two-argument constructor never starts a request, so task can still be
    // null here.
    if (task != null)
      task.cancleTask();
  }


}
