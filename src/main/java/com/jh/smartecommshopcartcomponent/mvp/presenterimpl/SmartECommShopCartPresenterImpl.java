/*
 * Presenter for a shopping-cart screen. It forwards cart actions to the model: loading the list,
 * currency lookup, quantity and SKU changes, deletion, clearing invalid items, the pre-checkout
 * check, product details and promotions. Results come back through asynchronous ICallBack
 * callbacks and are passed to the view. A quantity edit goes from handleProNumDialog, which clamps
 * the number, to modifyGoodMet. A SKU change goes from getProDetails, which fills the shared map
 * and opens a SKU picker, to modifyGoodsSku. Every callback consults isDestroy, so results that
 * arrive after the view is torn down are dropped.
 */
package com.jh.smartecommshopcartcomponent.mvp.presenterimpl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.jh.app.util.BaseToast;
import com.jh.basic.BasePresenter;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.dto.ProductDetailsBean;
import com.jh.qgp.dto.SmartECommCheckProBean;
import com.jh.qgp.dto.SmartECommSkuBean;
import com.jh.qgp.dto.SmartResponseBean;
import com.jh.qgp.dto.SmartSpecialBean;
import com.jh.qgp.view.SelectProSkuDialogImpl;
import com.jh.qgp.view.TipDialog;
import com.jh.smartecommshopcartcomponent.R;
import com.jh.smartecommshopcartcomponent.bean.CurrencyQuestBean;
import com.jh.smartecommshopcartcomponent.bean.CurrencyResponseBean;
import com.jh.smartecommshopcartcomponent.bean.ResponseBean;
import com.jh.smartecommshopcartcomponent.bean.ShopCartBean;
import com.jh.smartecommshopcartcomponent.bean.SmartShopCartPromotionBean;
import com.jh.smartecommshopcartcomponent.mvp.imodel.SmartECommShopCartModel;
import com.jh.smartecommshopcartcomponent.mvp.iview.SmartECommShopCartView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SmartECommShopCartPresenterImpl extends BasePresenter<SmartECommShopCartModel, SmartECommShopCartView> {

	/**
	 * Set only in onViewDestroy. While it is true, every callback does nothing, and checkPro,
	 * getProDetails and getPromotionInfo return before sending a request.
	 */
	private boolean isDestroy = false;

	/**
	 * Raw map from SKU id to special-product entry. It is refilled on each product-details
	 * response and handed to the SKU picker dialog.
	 */
	private ArrayMap map = new ArrayMap();

	@Override
	protected void onViewDestroy() {
		// Pending requests are cancelled first; any callback that still fires is dropped by the
		// isDestroy checks.
		if (model != null) {
			model.cancelRequest();
			isDestroy = true;
		}
	}

	public void getCurrencyMet(List<CurrencyQuestBean.productItem> list){
		Log.e("ShopCartPresenter", "getCurrencyMet:Detail ");
		// Success and failure both end in handleCurrencyMet; the flag tells the view which, and on
		// failure the data is null.
		model.getCurrency(list,new ICallBack<List<CurrencyResponseBean>>() {
			@Override
			public void success(List<CurrencyResponseBean> responseBean) {
				if (!isDestroy && getView() != null) {
					getView().handleCurrencyMet(responseBean,true);
				}
			}

			@Override
			public void fail(String errCode, boolean isNetError) {
				if (!isDestroy && getView() != null) {
					getView().handleCurrencyMet(null,false);
				}
			}
		});
	}
	public void getShopCartMet() {
		model.getShopCartListMet(new ICallBack<ShopCartBean>() {
			@Override
			public void success(ShopCartBean responseBean) {
				// Progress is hidden on every outcome. A null body is still reported with true,
				// unlike a failure, which passes false with null.
				if (!isDestroy) {
					if (getView() != null) {
						getView().hideProgress();
					}
					if (responseBean != null) {
						if (getView() != null) {
							getView().handleShopCartMet(responseBean, true);
						}
					} else {
						if (getView() != null) {
							getView().handleShopCartMet(null, true);
						}
					}
				}
			}

			@Override
			public void fail(String errCode, boolean isNetError) {
				if (!isDestroy) {
					if (getView() != null) {
						getView().hideProgress();
						getView().handleShopCartMet(null, false);
					}
				}
			}
		});
	}

	/**
	 * mActivity is used only for the error toast. On success this method does not hide progress;
	 * handleGoodNum receives the confirmed num and pos to update the row.
	 */
	public void modifyGoodMet(Activity mActivity, final String cartId, final int num, final int pos) {
		if (getView() != null) {
			getView().showProgress();
		}
		model.modifyGoodsNum(cartId, num, new ICallBack<ResponseBean>() {
			@Override
			public void success(ResponseBean responseBean) {
				if (!isDestroy) {
					if (getView() != null) {
						getView().handleGoodNum(num, pos);
					}
				}
			}

			@Override
			public void fail(String errCode, boolean isNetError) {
				if (!isDestroy) {
					if (getView() != null) {
						getView().hideProgress();
					}
					BaseToast.getInstance(mActivity, errCode).show();
				}
			}
		});
	}

	/**
	 * Sends the chosen SKU and picture to the model. On success, the name, prices, stock and
	 * position captured here go to the view so it can update the row in place.
	 */
	public void modifyGoodsSku(Activity mActivity, final String skuName, final String cartId, final String productSkuId,
			final String productPic, final String productPrice, final int productStock, final String price,
			final int position) {
		getView().showProgress();
		model.modifyGoodsSku(cartId, productSkuId, productPic, new ICallBack<ResponseBean>() {
			@Override
			public void success(ResponseBean responseBean) {
				if (!isDestroy) {
					getView().handleGoodSku(skuName, productSkuId, productPrice, productPic, productStock, price,
							position);
				}
			}

			@Override
			public void fail(String errCode, boolean isNetError) {
				if (!isDestroy) {
					getView().hideProgress();
					BaseToast.getInstance(mActivity, errCode).show();
				}
			}
		});
	}

	/**
	 * appId and ids are echoed to handleDeleteGoods so the view removes the same rows whose
	 * deletion was requested.
	 */
	public void deleteGoodMet(Activity mActivity, final String appId, final List<String> ids) {
		if (getView() != null) {
			getView().showProgress();
		}
		model.deleteGoods(ids, new ICallBack<ResponseBean>() {
			@Override
			public void success(ResponseBean responseBean) {
				if (!isDestroy) {
					if (getView() != null) {
						getView().handleDeleteGoods(appId, ids);
					}
				}
			}

			@Override
			public void fail(String errCode, boolean isNetError) {
				if (!isDestroy) {
					if (getView() != null) {
						getView().hideProgress();
					}
					BaseToast.getInstance(mActivity, errCode).show();
				}
			}
		});
	}

	/**
	 * Server-side removal of invalid items; the view is told to drop them only on success, and
	 * errCode is toasted on failure.
	 */
	public void invalidProductsGoodMet(Activity mActivity) {
		if (getView() != null) {
			getView().showProgress();
		}
		model.invalidProductsGoods(new ICallBack<ResponseBean>() {
            @Override
            public void success(ResponseBean responseBean) {
                if (!isDestroy) {
                    if (getView() != null) {
                        getView().handleInvalidProductsGoods();
                    }
                }
            }

            @Override
            public void fail(String errCode, boolean isNetError) {
                if (!isDestroy) {
                    if (getView() != null) {
                        getView().hideProgress();
                    }
                    BaseToast.getInstance(mActivity, errCode).show();
                }
            }
        });
	}

	/**
	 * Pre-checkout validation of the listed products. The outcome decides whether the view
	 * proceeds (handleCheckPro), asks for confirmation first, or only shows a message.
	 */
	public void checkPro(final Context mContext, List<SmartECommCheckProBean> list) {

		if (isDestroy) {
			return;
		}
		if (getView() != null) {
			getView().showProgress();
		}
		model.checkPro(list, new ICallBack<SmartResponseBean>() {
			@Override
			public void success(final SmartResponseBean mResponseBean) {
				if (isDestroy) {
					return;
				}
				if (getView() != null) {
					getView().hideProgress();
				}
				if (mResponseBean != null) {
					// Three outcomes. Success proceeds at once. Code 200 without success opens a
					// TipDialog with the first entry's message and proceeds only when the user
					// confirms. Any other code toasts the first entry's message, or the top-level
					// message if that is empty.
					if (mResponseBean.isSuccess()) {
						getView().handleCheckPro(true, mResponseBean.getData());
					} else {
						if (mResponseBean.getCode() == 200) {
							// When code is 200 but the data list is null or empty, nothing is
							// shown and the flow stops silently.
							if (mResponseBean.getData() != null && mResponseBean.getData().size() > 0) {
								TipDialog mTipDialog = new TipDialog(mContext) {
									@Override
									public void onSureClick() {
										getView().handleCheckPro(true, mResponseBean.getData());
									}

									@Override
									public void setMsgToTip(TextView tvMeg) {
										tvMeg.setText(mResponseBean.getData().get(0).getMessage());
									}
								};
								mTipDialog.show();
							}
						} else {
							if (mResponseBean.getData() != null && mResponseBean.getData().size() > 0
									&& !TextUtils.isEmpty(mResponseBean.getData().get(0).getMessage())) {
								getView().showToast(mResponseBean.getData().get(0).getMessage());
							} else {
								getView().showToast(mResponseBean.getMessage());
							}
						}
					}
				}
			}

			@Override
			public void fail(String errCode, boolean isNetError) {
				if (isDestroy) {
					return;
				}
				if (getView() != null) {
					getView().hideProgress();
				}
				if (!TextUtils.isEmpty(errCode)) {
					// errCode is read as text, then '@', then a JSON object. Only the piece
					// between the first and second '@' is parsed, and its "message" field is
					// toasted. For example, "E@{\"message\":\"m\"}" toasts m. If parsing fails,
					// only the stack trace is printed and no toast appears.
					if (errCode.contains("@")) { // 解析错误消息
						String jsonMsg = errCode.split("@")[1];
						try {
							JSONObject object = new JSONObject(jsonMsg);
							BaseToast.getInstance(mContext, object.getString("message")).show();
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else {
						BaseToast.getInstance(mContext, errCode).show();
					}
				}
			}
		});
	}

	/**
	 * Modal editor for one cart row's quantity. Typed values are clamped to the range
	 * startProNum..productStock, and confirming sends the result through modifyGoodMet for the row
	 * at position.
	 */
	public void handleProNumDialog(final Context mContext, final String cartId, int oldProNum, final int position, final int startProNum, final int productStock) {
		final Dialog dialog = new Dialog(mContext, R.style.custom_dialog2);
		final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.lay_edt_pro_num_dialog, null);

		final EditText edt_num = (EditText) dialogView.findViewById(R.id.edt_num);
		TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
		TextView tvSure = (TextView) dialogView.findViewById(R.id.tv_sure);

		edt_num.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Empty text is allowed while typing and is not clamped, so the user can clear the
				// field before entering a new number.
				if (TextUtils.isEmpty(edt_num.getText().toString())) {
					return;
				}

				// Example with startProNum 2 and productStock 10: typing 1 resets the text to 2
				// with a minimum toast, and typing 15 resets it to 10 with a maximum toast. Each
				// setText fires afterTextChanged again, and the clamped value then passes both
				// checks.
				int proNum = Integer.parseInt(edt_num.getText().toString());
				if (proNum < startProNum) {
					edt_num.setText(startProNum + "");
					BaseToast.getInstance(mContext, "最小购买数量为" + startProNum).show();
				}
				if(proNum>productStock) {
					edt_num.setText(productStock + "");
					BaseToast.getInstance(mContext, "最大购买数量为" + productStock).show();
				}
				// setText moves the caret, so it is put back at the end to keep typing natural.
				edt_num.setSelection(edt_num.getText().toString().length());
			}
		});

		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});

		tvSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog closes before the input is checked, so an empty field discards the
				// edit with no request and no message.
				dialog.cancel();
				if (TextUtils.isEmpty(edt_num.getText().toString())) {
					return;
				}
				// mContext must be an Activity here, because modifyGoodMet's error toast takes
				// one.
				modifyGoodMet((Activity) mContext, cartId, Integer.parseInt(edt_num.getText().toString()), position);
			}
		});

		// The initial value is set after the watcher is attached, so an old quantity outside the
		// allowed range is clamped as soon as the dialog opens.
		edt_num.setText(oldProNum + "");

		dialog.show();
		// Content is set after show(), and then the window is centred and stretched to full width
		// with wrapped height.
		dialog.setContentView(dialogView);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialogWindow.setAttributes(layoutParams);
	}

	public void getProDetails(final Context mContext, final String cartId, final String proId, final String proSkuId, final String shopId,
			final int proNum, final int position) {
		if (isDestroy) {
			return;
		}
		getView().showProgress();
		model.getProDetails(proId, proSkuId, new ICallBack<ProductDetailsBean>() {
			@Override
			public void success(ProductDetailsBean productDetailsBean) {
				if (isDestroy) {
					return;
				}
				getView().hideProgress();

				// The special map is cleared, then only rebuilt when the product has special entries.
				map.clear();
				// getProducts() is dereferenced without a null check, so special entries are
				// expected to carry a list.
				if ((productDetailsBean.getSpecial() != null) && (productDetailsBean.getSpecial().getProducts().size() > 0)) {
					handleSpecialMap(productDetailsBean.getSpecial());
				}

				// A missing user-auth object is passed as enabled (true). The map filled above is
				// passed in, so the picker sees the special entries for this product.
				SelectProSkuDialogImpl mProSkuDialog = new SelectProSkuDialogImpl(mContext, productDetailsBean.getSkus(), productDetailsBean.getSkuSpecs(), productDetailsBean.getSkuId(), productDetailsBean
						.getMiniOrderQuantity(), proNum, map, (productDetailsBean.getUserAuthDto() == null ? true : productDetailsBean.getUserAuthDto().getEnabled()), new SelectProSkuDialogImpl.OnClickTagListener() {
					@Override
					public void onItemClick(SmartECommSkuBean sku, int pos) {
						// A change is sent only when the row already had a SKU id and a different
						// SKU is picked; picking the current SKU does nothing.
						if (!TextUtils.isEmpty(proSkuId) && !proSkuId.equals(sku.getId())) {
							modifyGoodsSku((Activity) mContext, sku.getName(), cartId, sku.getId(), sku.getPicture(), sku.getDiscountPrice(),
									sku.getStock(), sku.getPrice(), position);
						}
					}
				}, null, false);
				mProSkuDialog.show();
			}

			@Override
			public void fail(String errCode, boolean isNetError) {
				if (isDestroy) {
					return;
				}
				getView().hideProgress();
				if (!TextUtils.isEmpty(errCode)) {
					BaseToast.getInstance(mContext, errCode).show();
				}
			}
		});
	}

	/**
	 * Loads promotions for one product and quantity. An empty result and a failure both reach
	 * handlePromotion(null, position), so the view cannot tell "none" from "error".
	 */
	public void getPromotionInfo(final String shopId, final String proId, final int count, final int position) {
		if (isDestroy) {
			return;
		}

		getView().showProgress();
		model.getPromotionInfo(shopId, proId, count, new ICallBack<SmartShopCartPromotionBean>() {
			@Override
			public void success(SmartShopCartPromotionBean smartShopCartPromotionBean) {
				if (isDestroy) {
					return;
				}
				getView().hideProgress();
				if (smartShopCartPromotionBean != null && smartShopCartPromotionBean.getPromotions() != null && smartShopCartPromotionBean.getPromotions().size() > 0) {
					getView().handlePromotion(smartShopCartPromotionBean, position);
				} else {
					getView().handlePromotion(null, position);
				}
			}

			@Override
			public void fail(String errCode, boolean isNetError) {
				if (isDestroy) {
					return;
				}
				getView().hideProgress();
				getView().handlePromotion(null, position);
			}
		});
	}

	/**
	 * Keys entries by SKU id; entries with an empty id all share one fixed key, so the last of
	 * them wins. The map is cleared again here even though getProDetails already cleared it.
	 */
	private void handleSpecialMap(SmartSpecialBean bean) {
		map.clear();

		int proCount = bean.getProducts().size();
		for (int i = 0; i < proCount; i++) {
			SmartSpecialBean.ProductsBean mBean = bean.getProducts().get(i);
			String proSkuId = TextUtils.isEmpty(mBean.getSkuId()) ? "00000000-0000-0000-0000-000000000000" : mBean.getSkuId();
			map.put(proSkuId, mBean);
		}
	}

}
