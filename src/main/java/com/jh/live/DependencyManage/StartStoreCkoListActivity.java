/*
 * Opens the shop goods list through the goods component for a logged-in user, after a network
 * check. The goods component is fetched by name from the registry, and a toast tells the user to
 * contact support when it is missing.
 */
package com.jh.live.DependencyManage;

import android.content.Context;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.net.NetStatus;
import com.jh.qgp.goodsinterface.constants.GoodsContants;
import com.jh.qgp.goodsinterface.dto.ShopGoodsListTransInfo;
import com.jh.qgp.goodsinterface.interfaces.IGoodsShowInterface;

/**启动截流统计
 * @Title: StartStoreCkoListActivity 
 */
public class StartStoreCkoListActivity {

	public void viewActivity(Context context) {
		if (!NetStatus.hasNet(context)) {
			Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT)
					.show();
			return;
		}
		if (ILoginService.getIntance().isUserLogin()) {
			IGoodsShowInterface impl = (IGoodsShowInterface) ImplerControl
					.getInstance().getImpl(
							GoodsContants.QGPGOODSCOMPONENTNAME,
							"IGoodsShowInterface", null);
			if (impl != null) {
				// All three fields of the transfer object are null, so the goods screen gets no
				// shop or goods details from this entry.
				impl.gotoShopGoodsListActivityOld(context, new ShopGoodsListTransInfo(null, null, null));
			} else {
				// This toast call takes no context, unlike the Toast used for the network check
				// above.
				JHToastUtils.showShortToast("请联系示例客服");
			}
		} else {
			LoginManagerUtil.getInstance().startLogin(context);
		}
	}

}
