/*
 * Runs a token-guarded request. doTask checks connectivity, gets an access token from checkToken
 * and passes it to the subclass's customeSuccess, which makes the real call. checkToken uses the
 * token cached in CacheCodeTokenData and calls getToken only when that cache is empty. getToken
 * logs in through RequestLoginCodeSyneTask, then posts a password grant and caches the raw
 * response. A null token or a SessionInvalidException clears the cache and reruns doTask, and the
 * count field limits how many reruns happen.
 */
package com.jh.wmenucompoent.task;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.app.util.BaseToast;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.net.SessionInvalidException;
import com.jh.network.netconent.JHHttpsClient;
import com.jh.network.netconent.RequestType;
import com.jh.util.GsonUtil;
import com.jh.util.LogUtil;
import com.jh.wmenucompoent.resp.TokenResult;
import com.jh.wmenucompoent.util.CacheCodeTokenData;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.util.SharedPWorkMenuUtils;

/**
 * 请求模板类
 *	1.实现Task，同步执行
 *	2.无网络：请求失败，不重连，
 *	3.有网络：获取Token
 *				    Token缓存为空：重新获取code并登录获取token
 *					拿到 CacheCodeTokenData.getInstance().getTokenCache()方法返回值
 *		如果Token有返回数据：
 *					customeSuccess（）
 *		如果Token为空，或者token过期(401)：
 *					清除缓存的token后重试
 */
public abstract class CustomeBaseTask extends JHBaseTask {

    private Context mContext;
    protected boolean mIsNoNetWork;

    public CustomeBaseTask(Context context){
        this.mContext = context;
        count=0;
    }

    @Override
    public void doTask() throws JHException {
        // Offline runs stop before any token work, so the cache is left untouched and
        // setSessionInvalid is not reached.
        if (!NetStatus.hasNet(mContext)){
            mIsNoNetWork=true;
            throw new JHException("无网络");
        }
        try {
            Log.e("zhaiyd_work","doTask");
            TokenResult result = checkToken(mContext);
            // A null token means the login chain failed; it is treated like an expired session and
            // goes to the rerun path.
            if (result !=null){
                customeSuccess(result);
                Log.e("zhaiyd_work","doTaskEnd");
            }else{
                setSessionInvalid();
            }
        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
            throw new JHException("上下文未初始化");
        }catch (SessionInvalidException e){
            setSessionInvalid();
        }
    }


    public abstract void customeSuccess(TokenResult tokenResult) throws JHException;

    public abstract void customeFail(String str);

    private String result;

    /**
     * 检查缓存的token，为空时重新获取
     * @throws ContextDTO.UnInitiateException
     */
    public  static TokenResult checkToken(Context mContext) throws ContextDTO.UnInitiateException, JHException {
        Log.e("zhaiyd_work","checkToken_start");
        String tokenCache = CacheCodeTokenData.getInstance().getTokenCache();
        if (TextUtils.isEmpty(tokenCache)){
            return getToken(mContext);
        }
        Log.e("zhaiyd_work","checkToken_end");
        return GsonUtil.fromJson(tokenCache, TokenResult.class);
    }

    /***
     * 获取token需要串行执行
     * return null:加载token失败
     * @throws ContextDTO.UnInitiateException
     */
    public synchronized static TokenResult getToken(Context mContext) throws ContextDTO.UnInitiateException, JHException {
        // Checked again under the class lock, so a caller that waited while another thread logged
        // in returns the freshly cached token instead of logging in a second time.
        String tokenCache = CacheCodeTokenData.getInstance().getTokenCache();
        if (!TextUtils.isEmpty(tokenCache)){
            return GsonUtil.fromJson(tokenCache, TokenResult.class);
        }
        SharedPWorkMenuUtils instance = SharedPWorkMenuUtils.getInstance();
        JHHttpClient jhHttpClient = ContextDTO.getWebClient();
        // Configures the client from ContextDTO with one retry and 15000 ms (15*1000) connect and
        // read timeouts for both the login and token calls.
        jhHttpClient.setRetryTimes(1);
        jhHttpClient.setConnectTimeout(15*1000);
        jhHttpClient.setReadTimeout(15*1000);
        RequestLoginCodeSyneTask codeSyneTask = new RequestLoginCodeSyneTask(mContext);
        // Fetches a login code and stores the account, password and user fields in
        // SharedPWorkMenuUtils; 0 means offline, 2 means any failure and 1 means the stored values
        // are ready.
        int syneTask = codeSyneTask.syneTask(jhHttpClient);
        if (syneTask==0){
            BaseToast.getInstance(mContext,"网络异常").show();
            return null;
        }
        if (syneTask==2){
            BaseToast.getInstance(mContext,"用户信息获取失败").show();
            return null;
        }
        String   tokenUrl = HttpUtils.getTokenUrl();
        LogUtil.println("zjh_workToken:" + tokenUrl);
        String       result     = jhHttpClient.request(tokenUrl,getParams(instance.get("USEACCOUNT"),instance.get("PASSWORD")),RequestType.POST,JHHttpsClient.DATAFORMAT.WWW);
        TokenResult  fromJson   = GsonUtil.fromJson(result, TokenResult.class);
                    // Only a parseable response is cached, so a failed grant leaves the cache
                    // empty and the next call logs in again.
                    if (fromJson!=null){
                CacheCodeTokenData.getInstance().saveTokenCache(result);
            }
        return  fromJson;

    }

    public int count=0;

    private void setSessionInvalid() throws JHException {
        Log.e("zhaiyd_work","401尝试");
        CacheCodeTokenData.getInstance().saveTokenCache("");
        // Allows two reruns. With count at 0 and then 1, doTask is repeated; at 2 the next failure
        // throws, so at most three passes run.
        if (count<2){
            count++;
            doTask();
        } else {
            throw new JHException("token获取失败");
        }
    }
    /**
     * Builds a form-encoded password-grant body; only the account and password are URI-encoded,
     * and the client fields are appended as fixed text.
     */
    private static String getParams(String account,String psw){
        StringBuilder sb = new StringBuilder();
        sb.append("grant_type=password");
        sb.append("&");
        sb.append("username=");
        sb.append(Uri.encode(account));
        sb.append("&");
        sb.append("password=");
        sb.append(Uri.encode(psw));
        sb.append("&");
        sb.append("client_id=YOUR_CLIENT_ID");
        sb.append("&");
        sb.append("client_secret=YOUR_CLIENT_SECRET");
        return sb.toString();
    }
    @Override
    protected int getPriority() {
        return 4;
    }
}
