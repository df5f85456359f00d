/*
 * Routes calls into an optional gold component without a compile-time dependency on it. Each
 * forwarding method asks ImplerControl for the implementation registered under the component key
 * "gold" and the simple name of one interface. When one is found the call is passed to it;
 * otherwise an error line is printed to standard output and a neutral result is returned. The
 * lookup is repeated on every call, so nothing is cached here. The two class getters instead
 * resolve activity classes by name through DependencyManage, and hasGold reports whether the
 * component is present.
 */
package com.jh.ssquare.interfaces;

import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jh.app.util.BaseTask;
import com.jh.component.Components;
import com.jh.component.getImpl.ImplerControl;
import com.jh.dependencyManage.DependencyManage;
import com.norradex.goldappInterface.interfaces.IClearEarns;
import com.norradex.goldappInterface.interfaces.IClearGoldNotifcation;
import com.norradex.goldappInterface.interfaces.IClickHeyDialogCallBack;
import com.norradex.goldappInterface.interfaces.IExecuteGetNoUserEarns;
import com.norradex.goldappInterface.interfaces.IGetADLotteryCallback;
import com.norradex.goldappInterface.interfaces.IGetNoUserEarnCallBack;
import com.norradex.goldappInterface.interfaces.IGetNoUserEarnTask;
import com.norradex.goldappInterface.interfaces.ISetADLotteryCallback;
import com.norradex.goldappInterface.interfaces.ISetNoUserEarns;
import com.norradex.goldappInterface.interfaces.IShowHeyDialog;
import com.norradex.goldappInterface.interfaces.IShowNewEarnSpot;
import com.norradex.goldappInterface.interfaces.IStartGoldPage;
import com.norradex.goldappInterface.interfaces.IexecuteExecGetNoUserEarnTask;
import com.norradex.goldappInterface.interfaces.IstartRedPaperView;

import java.util.ArrayList;
import java.util.List;

public class GoldReflection {
    /**
     * 设置注册清除金币广播接收者
     */
    public static void registClearGoldNotifcationReceiver(LocalBroadcastManager broadcastManager, IntentFilter intentFilter) {
        // The interface's simple name is the lookup key, so renaming an interface changes which
        // implementation is found.
        IClearGoldNotifcation iClearGoldNotifcation = (IClearGoldNotifcation) ImplerControl
                .getInstance().getImpl("gold",
                        IClearGoldNotifcation.class.getSimpleName(), null);
        if (null != iClearGoldNotifcation) {
            // The caller's broadcast manager and filter are passed through; when the component is
            // absent, no receiver is registered.
            iClearGoldNotifcation.registerClearReceiver(broadcastManager, intentFilter);	//去除通知
        } else {
            System.out.println("--GoldReflection.java registClearGoldNotifcationReceiver error");
        }

    }

    /**
     * 执行启动金币
     */
    public static void executeStartGoldApp(Context context) {
        IStartGoldPage iStartGoldPage = (IStartGoldPage) ImplerControl
                .getInstance().getImpl("gold",
                        IStartGoldPage.class.getSimpleName(), null);
        if (null != iStartGoldPage) {
            iStartGoldPage.startGoldPage(context);	//执行启动金币
        } else {
            System.out.println("--GoldReflection.java executeStartGoldApp error");
        }
    }

    /**
     * 新建实体类 BaseTask
     * @param callBack 回调
     */
    public static BaseTask newInstanceGetNoUserEarnTask(Context context, IGetNoUserEarnCallBack callBack) {
        // The returned object is cast to BaseTask, so the implementation must return one; without
        // the component the method returns null, and callers must check for that before running
        // the task.
        IGetNoUserEarnTask iGolgNeedRefreshTask = (IGetNoUserEarnTask) ImplerControl
                .getInstance().getImpl("gold",
                        IGetNoUserEarnTask.class.getSimpleName(), null);
        if (iGolgNeedRefreshTask != null) {
            return (BaseTask) iGolgNeedRefreshTask.getNoUserEarnTask(context, callBack);	//获取未登录用户
        }else {
            System.out.println("--GoldReflection.java newInstanceGetNoUserEarnTask error");
        }
        return null;
    }
    /**
     * 获取管理者并显示新的收益点
     */
    public static boolean executeGetManagerAndShowNewEarnSpot(Context context) {
        // ret stays false unless the implementation exists, in which case that implementation's
        // own result is returned directly.
        boolean ret = false;
        IShowNewEarnSpot iShowNewEarnSpot = (IShowNewEarnSpot) ImplerControl
                .getInstance().getImpl("gold",
                        IShowNewEarnSpot.class.getSimpleName(), null);
        if (null != iShowNewEarnSpot) {
            return iShowNewEarnSpot.showNewEarnSpot(context);
        } else {
            System.out.println("--GoldReflection.java executeGetManagerAndShowNewEarnSpot error");
        }
        return ret;
    }

    /**
     * 设置回调并显示提示框
     * @param callBack 点击回调
     */
    public static void executeSetCallBackAndShowHeyDialog(Context context, IClickHeyDialogCallBack callBack) {
        IShowHeyDialog iShowHeyDialog = (IShowHeyDialog) ImplerControl
                .getInstance().getImpl("gold",
                        IShowHeyDialog.class.getSimpleName(), null);
        if (null != iShowHeyDialog) {
            iShowHeyDialog.showHeyDialog(context,callBack);
        } else {
            System.out.println("--GoldReflection.java executeSetCallBackAndShowHeyDialog error");
        }
    }

    /**
     * 设置回调
     */
    public static BaseTask executeSetCallback(Context context, IGetADLotteryCallback callback) {
        // Returns the task built by the implementation after handing it the lottery callback, or
        // null when the component is absent.
        BaseTask task = null;
        ISetADLotteryCallback iSetADLotteryCallback = (ISetADLotteryCallback) ImplerControl
                .getInstance().getImpl("gold",
                        ISetADLotteryCallback.class.getSimpleName(), null);
        if (null != iSetADLotteryCallback) {
            task = (BaseTask) iSetADLotteryCallback.setCallback(context, callback);
        } else {
            System.out.println("--GoldReflection.java executeSetCallback error");
        }
        return task;
    }

    /**
     * 获取未登录用户收益
     */
    public static List<?> executeGetNoUserEarns(Context context) {
        // Starts as an empty list so that a missing component yields an empty result rather than
        // null; when the component exists, its returned list is passed through unchanged, so the
        // non-null result holds only for the fallback.
        List<?> noUserEarns = new ArrayList<Object>();
        IExecuteGetNoUserEarns iExecuteGetNoUserEarns = (IExecuteGetNoUserEarns) ImplerControl
                .getInstance().getImpl("gold",
                        IExecuteGetNoUserEarns.class.getSimpleName(), null);
        if (null != iExecuteGetNoUserEarns) {
            noUserEarns = iExecuteGetNoUserEarns.executeGetNoUserEarns(context);
        } else {
            System.out.println("--GoldReflection.java executeGetNoUserEarns error");
        }
        return noUserEarns;
    }

    /**
     * 清除收益
     */
    public static void executeClearEarns(Context context) {
        IClearEarns iClearEarns = (IClearEarns) ImplerControl
                .getInstance().getImpl("gold",
                        IClearEarns.class.getSimpleName(), null);
        if (null != iClearEarns) {
            iClearEarns.executeClearEarns(context);
        } else {
            System.out.println("--GoldReflection.java executeClearEarns error");
        }
    }

    /**
     * 设置未登录用户收益
     */
    public static void executeSetNoUserEarns(Context context, List<String> noUserEarns) {
        // Passes the caller's string list straight to the component; when the component is absent,
        // nothing happens beyond the printed line.
        ISetNoUserEarns iSetNoUserEarns = (ISetNoUserEarns) ImplerControl
                .getInstance().getImpl("gold",
                        ISetNoUserEarns.class.getSimpleName(), null);
        if (null != iSetNoUserEarns) {
            iSetNoUserEarns.executeSetNoUserEarns(context, noUserEarns);
        } else {
            System.out.println("--GoldReflection.java executeSetNoUserEarns error");
        }
    }

    /**
     * 执行获取未登录用户收益任务
     * @param flag 标识
     * @param task BaseTask
     */
    public static void executeExecGetNoUserEarnTask(Context context, boolean flag, BaseTask task) {
        // The flag and task are forwarded as given, so the component defines what they mean.
        IexecuteExecGetNoUserEarnTask iexecuteExecGetNoUserEarnTask = (IexecuteExecGetNoUserEarnTask) ImplerControl
                .getInstance().getImpl("gold",
                        IexecuteExecGetNoUserEarnTask.class.getSimpleName(), null);
        if (null != iexecuteExecGetNoUserEarnTask) {
            iexecuteExecGetNoUserEarnTask.executeExecGetNoUserEarnTask(context, flag, task);
        } else {
            System.out.println("--GoldReflection.java executeExecGetNoUserEarnTask error");
        }
    }

    /**
     * 是否包含金币组件
     */
    public static boolean hasGold() {
        // Equivalent to returning Components.hasGold() directly.
        boolean has = false;
        if (Components.hasGold()) {
            has = true;
        }
        return has;
    }
    /**
     * 返回 BaseWebContentActivity
     */
    public static Class BaseWebContentActivityClass() {
        // Returns whatever DependencyManage resolves for this name; the raw Class type gives
        // callers no type check on the result.
        return DependencyManage.newInstance().getClass("com.pelmedor.gold.BaseWebContentActivity");
    }
    /**
     * 获取金币充值类
     */
    public static Class<?> getRechargeActivityNewClass() {
        // Same lookup as BaseWebContentActivityClass, here for the recharge activity.
        return DependencyManage.newInstance().getClass("com.pelmedor.gold.RechargeActivityNew");
    }

    /**
     * 启动红包视图
     * @param context 上下文
     * @param id 标识
     */
    public static void StartNewRedPaperView(Context context,String id) {
        // Opens the red-paper view for the given id through the component; the error line printed
        // when the component is absent names the interface variable rather than this method.
        IstartRedPaperView istartRedPaperView = (IstartRedPaperView) ImplerControl
                .getInstance().getImpl("gold",
                        IstartRedPaperView.class.getSimpleName(), null);
        if (null != istartRedPaperView) {
            istartRedPaperView.startRedPaperView(context,id);
        } else {
            System.out.println("--GoldReflection.java istartRedPaperView error");
        }
    }
    
}
