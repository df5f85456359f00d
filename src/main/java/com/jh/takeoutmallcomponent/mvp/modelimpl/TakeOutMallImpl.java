/*
 * Implements the takeout mall model by issuing HTTP GETs through HttpRequestUtils, with headers
 * from SetRequestHeaderHelper and URLs built by Conf. Each method relays the outcome to the
 * caller's ICallBack and skips delivery when that callback is null. String responses that are null
 * or empty are replaced with "[]", while the speed and nearby-place requests forward typed beans
 * unchanged. Only the address list first refreshes a token and sends it in the headers. Every
 * started request is kept in a field of its own kind so that cancelRequest can stop it.
 */
package com.jh.takeoutmallcomponent.mvp.modelimpl;

import android.text.TextUtils;
import android.util.Log;

import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;
import com.jh.takeoutmallcomponent.bean.ScreenPlaceAroundAddressBean;
import com.jh.takeoutmallcomponent.bean.TakeOutMallSpeedBean;
import com.jh.takeoutmallcomponent.mvp.imodel.TakeOutMallModel;
import com.jh.takeoutmallcomponent.mvp.utils.Conf;

public class TakeOutMallImpl implements TakeOutMallModel
{
	/**
	 * There is one field per request kind. Each new call overwrites its field, so cancelRequest
	 * reaches only the latest task of that kind.
	 */
	private CommonHttpGetTask mTakeOutHotWordListTask;
	private CommonHttpGetTask mTakeOutSortTask;
	private CommonHttpGetTask mTakeOutClassifiesTask;
	private CommonHttpGetTask mTakeOutSpeedTask;
	private CommonHttpGetTask mTakeOutShopListTask;
	private CommonHttpGetTask mTakeOutMyAddressTask;
	private CommonHttpGetTask mTakeOutPlaceAroundTask;

	@Override
	public void getTakeOutShopList(String classifiesId, String sortId, String speedId, String longitude, String latitude,
								   String cityCode, int pageNo, int pageSize, String searchKeyWord,
								   final ICallBack callBack)
	{
		// Conf builds the whole query from the filters, coordinates, paging values and keyword.
		// The body is requested as a raw String, which the caller parses itself.
		mTakeOutShopListTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(),
				Conf.getTakeOutShopListUrl(classifiesId, sortId, speedId, longitude, latitude, cityCode, pageNo, pageSize, searchKeyWord),
				new ICallBack<String>()
				{
					@Override
					public void success(String o)
					{
						if (callBack != null)
						{
							// TextUtils.isEmpty is true for both null and "", so the caller always
							// receives a non-empty string. A missing body reads as an empty JSON
							// array.
							callBack.success(TextUtils.isEmpty(o) ? "[]" : o);
						}
					}

					@Override
					public void fail(String s, boolean b)
					{
						if (callBack != null)
						{
							// Failures pass through with their message and flag untouched, and no
							// "[]" substitution happens on this path.
							callBack.fail(s, b);
						}
					}
				}, String.class);
	}

	@Override
	public void getHotWordList(final ICallBack callBack)
	{
		mTakeOutHotWordListTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(),
				Conf.getHotWordListUrl(),
				new ICallBack<String>()
				{
					@Override
					public void success(String o)
					{
						if (callBack != null)
						{
							callBack.success(TextUtils.isEmpty(o) ? "[]" : o);
						}
					}

					@Override
					public void fail(String s, boolean b)
					{
						if (callBack != null)
						{
							callBack.fail(s, b);
						}
					}
				}, String.class);
	}

	@Override
	public void getTakeOutSortList(final ICallBack callBack)
	{
		mTakeOutSortTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(),
				Conf.getTakeOutSortUrl(),
				new ICallBack<String>()
				{
					@Override
					public void success(String o)
					{
						if (callBack != null)
						{
							callBack.success(TextUtils.isEmpty(o) ? "[]" : o);
						}
					}

					@Override
					public void fail(String s, boolean b)
					{
						if (callBack != null)
						{
							callBack.fail(s, b);
						}
					}
				}, String.class);
	}

	@Override
	public void getTakeOutClassifiesList(final ICallBack callBack)
	{
		mTakeOutClassifiesTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(),
				Conf.getTakeOutClassifiesUrl(),
				new ICallBack<String>()
				{
					@Override
					public void success(String o)
					{
						if (callBack != null)
						{
							callBack.success(TextUtils.isEmpty(o) ? "[]" : o);
						}
					}

					@Override
					public void fail(String s, boolean b)
					{
						if (callBack != null)
						{
							callBack.fail(s, b);
						}
					}
				}, String.class);
	}

	@Override
	public void getTakeOutSpeedList(final ICallBack callBack)
	{
		// The helper parses the body straight into TakeOutMallSpeedBean, so no empty-body
		// substitution applies. Whatever bean arrives is forwarded as is.
		mTakeOutSpeedTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(),
				Conf.getTakeOutSpeedUrl(),
				new ICallBack<TakeOutMallSpeedBean>()
				{
					@Override
					public void success(TakeOutMallSpeedBean o)
					{
						if (callBack != null)
						{
							callBack.success(o);
						}
					}

					@Override
					public void fail(String s, boolean b)
					{
						if (callBack != null)
						{
							callBack.fail(s, b);
						}
					}
				}, TakeOutMallSpeedBean.class);
	}

	@Override
	public void getTakeOutMyAddressList(String merId, final ICallBack callBack)
	{
		// The token is refreshed before the request and then goes into the headers. If the refresh
		// fails, the caller gets that failure, no address request is sent, and
		// mTakeOutMyAddressTask keeps its earlier value.
		RefreshTokenHelper.refreshToken(new ICallBack<String>()
		{
			@Override
			public void success(String token)
			{
				// The task is stored only inside the token callback. A cancelRequest that runs
				// before the token arrives therefore cannot reach this request.
				mTakeOutMyAddressTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(token),
						Conf.getMyAddressUrl(merId),
						new ICallBack<String>()
						{
							@Override
							public void success(String o)
							{
								if (callBack != null)
								{
									callBack.success(TextUtils.isEmpty(o) ? "[]" : o);
								}
							}

							@Override
							public void fail(String s, boolean b)
							{
								if (callBack != null)
								{
									callBack.fail(s, b);
								}
								// This runs only after the caller has been told of the failure.
								// The stored address task is then handed back to
								// RefreshTokenHelper.
								RefreshTokenHelper.refreshToken(mTakeOutMyAddressTask);
							}
						}, String.class);
			}

			@Override
			public void fail(String s, boolean b)
			{
				if (callBack != null)
				{
					callBack.fail(s, b);
				}
			}
		});
	}

	@Override
	public void getTakeOutPlaceAroundList(String longitude, String latitude, String cityCode, final ICallBack callBack)
	{
		// Nearby places for the given coordinates and city code come back parsed as a
		// ScreenPlaceAroundAddressBean and are forwarded without substitution.
		mTakeOutPlaceAroundTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(),
				Conf.getPlaceAroundUrl(longitude, latitude, cityCode),
				new ICallBack<ScreenPlaceAroundAddressBean>()
				{
					@Override
					public void success(ScreenPlaceAroundAddressBean o)
					{
						if (callBack != null)
						{
							callBack.success(o);
							Log.e("kkkkk", "-------");
						}
					}

					@Override
					public void fail(String s, boolean b)
					{
						if (callBack != null)
						{
							callBack.fail(s, b);
						}
					}
				}, ScreenPlaceAroundAddressBean.class);
	}

	@Override
	public void cancelRequest()
	{
		// Each null check skips request kinds that were never started. The fields are not cleared
		// afterwards, so a later call runs cancleTask on the same tasks again.
		if (mTakeOutShopListTask != null)
		{
			mTakeOutShopListTask.cancleTask();
		}
		if (mTakeOutHotWordListTask != null)
		{
			mTakeOutHotWordListTask.cancleTask();
		}
		if (mTakeOutSortTask != null)
		{
			mTakeOutSortTask.cancleTask();
		}
		if (mTakeOutClassifiesTask != null)
		{
			mTakeOutClassifiesTask.cancleTask();
		}
		if (mTakeOutSpeedTask != null)
		{
			mTakeOutSpeedTask.cancleTask();
		}
		if (mTakeOutMyAddressTask != null)
		{
			mTakeOutMyAddressTask.cancleTask();
		}
		if (mTakeOutPlaceAroundTask != null)
		{
			mTakeOutPlaceAroundTask.cancleTask();
		}
	}


}
