/*
 * Keeps one process-wide copy of the user's layout parameters in static fields, together with the
 * current layout id and navigate note used to decide whether those parameters apply.
 * getCustomParameter posts the user and app ids to the template service and stores the returned
 * GetParameterResponseDTO before notifying its caller. The other static accessors read or edit
 * that stored copy. Every reader sees the same state, and setStoreId and setParameterID only have
 * an effect once a parameter object has been loaded or set.
 */
package com.jh.getparameter;

import android.text.TextUtils;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * The user's own parameters of the layout (GetParameterResponseDTO) and whether the layout shown
 * needs them: a layout whose navigate note has "resetParameter=1" shows the user's organization
 * rather than the app's.
 */
public class GetParameterManager {
    private static final String RESET = "resetParameter=1";
    private static String mLayoutID;
    private static String mNavigateNote;
    private static boolean isOnClick;
    private static GetParameterResponseDTO parameter;

    public static void setmLayoutID(String layoutID) {
        mLayoutID = layoutID;
    }

    public static void setmNavigateNote(String navigateNote) {
        mNavigateNote = navigateNote;
    }

    /** Whether the layout shown needs the user's parameters. */
    public static boolean isResetVigorous() {
        return isResetVigorous(mLayoutID, mNavigateNote);
    }

    /**
     * Checks a caller-given layout id against the navigate note stored by setmNavigateNote.
     */
    public static boolean isResetVigorous(String layoutId) {
        return isResetVigorous(layoutId, mNavigateNote);
    }

    public static boolean isResetVigorous(String layoutId, String navigateNote) {
        // True only when the layout id is non-empty and the note contains RESET. For example,
        // ("L1", "a=2&resetParameter=1") is true, while ("", same note) or ("L1", null) is false.
        return !TextUtils.isEmpty(layoutId) && navigateNote != null && navigateNote.contains(RESET);
    }

    /** Whether the user belongs to an organization. */
    public static boolean isOrganization() {
        // False until getCustomParameter succeeds or setParameter supplies a DTO with a non-empty
        // OrgId.
        return parameter != null && !TextUtils.isEmpty(parameter.getOrgId());
    }

    /** The user tapped the item that needs the parameters. */
    public static void setIsOnClick(boolean onClick) {
        isOnClick = onClick;
    }

    public static GetParameterResponseDTO getParameter() {
        return parameter;
    }

    public static void setParameter(GetParameterResponseDTO dto) {
        parameter = dto;
    }

    public static void setParameterID(String id) {
        // This does nothing while no parameter has been loaded, so the id is dropped rather than
        // kept for later.
        if (parameter != null) {
            parameter.setParameterId(id);
        }
    }

    public static void setStoreId(String storeId) {
        if (parameter != null) {
            parameter.setStoreId(storeId);
        }
    }

    /**
     * The response body is read into this shape by passing ParameterAnswer.class to postHttpData.
     */
    static class ParameterAnswer {
        boolean IsSuccess;
        String Message;
        GetParameterResponseDTO Data;
    }

    /** Gets the user's parameters from the template service ("PlacerTemplateAddress"). */
    public static void getCustomParameter(final GetParameterCallBack callBack) {
        Map<String, String> request = new HashMap<>();
        request.put("UserId", ContextDTO.getCurrentUserId());
        request.put("AppId", AppSystem.getInstance().getAppId());
        HttpRequestUtils.postHttpData(request, AddressConfig.getInstance().getAddress("PlacerTemplateAddress")
                + "Parameter/GetCustomParameter", new ICallBack<ParameterAnswer>() {
            @Override
            public void success(ParameterAnswer answer) {
                // Both the success flag and a non-null Data are required. A reply with IsSuccess
                // true but no Data is reported as a failure.
                if (answer != null && answer.IsSuccess && answer.Data != null) {
                    // The shared copy is replaced before the callback runs, so getParameter()
                    // inside callBack.success already returns the new data. On any failure the
                    // previous copy is left in place.
                    parameter = answer.Data;
                    callBack.success(answer.Data);
                } else {
                    // A null reply yields an empty message, not a null one.
                    callBack.fail(answer == null ? "" : answer.Message);
                }
            }

            @Override
            public void fail(String message, boolean isNetError) {
                // The network-error flag is dropped, so the caller cannot tell a network failure
                // from a server failure.
                callBack.fail(message);
            }
        }, ParameterAnswer.class);
    }
}
