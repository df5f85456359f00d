/*
 * Holds typed references to the views of the activity_report_handle_detail layout, so callers
 * reach each one as a field instead of calling findViewById again. Both inflate methods build the
 * view tree from that layout and pass its root to bind; bind can also be called directly on a tree
 * inflated elsewhere. bind looks up 59 required ids in a fixed order and calls the private
 * constructor only when every lookup returns a view. If any lookup fails, the first missing view
 * in that order is named in a NullPointerException and no binding is returned. getRoot hands back
 * the outermost RelativeLayout that bind received.
 */
package com.jh.supervisecom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jh.governmentHotline.widget.TagLayout;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.supervisecom.R;
import com.jh.supervisecom.view.FocusEditText;
import com.jh.supervisecom.view.MaxRecyclerView;

/**
 * 处理页面
 */
public final class ActivityReportHandleDetailBinding implements ViewBinding {

    /**
     * Each of the 59 public fields is final and set once by the private constructor. Its only
     * caller is bind, after a non-null check on every view, so a binding from bind or inflate
     * never holds a null field. clContain must be a ConstraintLayout under R.id.cl_contain. It is
     * the first id bind checks, so a layout without it fails with the message naming clContain
     * before any other lookup runs.
     */
    public final ConstraintLayout clContain;
    /**
     * Declared as plain View, so any widget class under R.id.frame_bg is accepted without a cast
     * failure. Only its presence is checked, as the second lookup in bind.
     */
    public final View frameBg;
    /**
     * Must be a FrameLayout or subclass under R.id.frame_fragment, checked as the third lookup.
     * The binding only keeps the reference and puts nothing into it.
     */
    public final FrameLayout frameFragment;
    /**
     * Held as an ImageView. findViewById's result is cast to the declared type when bind assigns
     * it, so a view of another class under R.id.iv_gd throws ClassCastException there, not the
     * missing-view NullPointerException. The same holds for every field with a narrower type than
     * View.
     */
    public final ImageView ivGd;
    /**
     * ImageView under R.id.iv_report_img, fifth in the lookup order. If it is absent, the
     * exception message ends in ivReportImg.
     */
    public final ImageView ivReportImg;
    /**
     * ImageView under R.id.iv_report_phone, sixth in the lookup order. It is required like every
     * other field; the binding has no optional views.
     */
    public final ImageView ivReportPhone;
    /**
     * ImageView under R.id.iv_voice_play, seventh in the lookup order.
     */
    public final ImageView ivVoicePlay;
    /**
     * Typed as FocusEditText from com.jh.supervisecom.view. The layout must declare that class, or
     * a subclass, under R.id.letter_detail_et_reply, or the assignment in bind fails with
     * ClassCastException. This is the eighth lookup.
     */
    public final FocusEditText letterDetailEtReply;
    /**
     * llHandled, llHandling and llNoHandle are three separate LinearLayouts, and bind requires all
     * three in the same tree at once; none of them is optional.
     */
    public final LinearLayout llHandled;
    public final LinearLayout llHandling;
    public final LinearLayout llNoHandle;
    /**
     * The four container LinearLayouts from here to llReportRecoverContainer are looked up
     * consecutively, 12th to 15th, so a missing one is reported before anything declared after it.
     */
    public final LinearLayout llReportAcceptBgContainer;
    public final LinearLayout llReportDisposeContainer;
    public final LinearLayout llReportDisposeGContainer;
    public final LinearLayout llReportRecoverContainer;
    /**
     * The name keeps the spelling of its id, R.id.ll_reprot_hint. A missing view is reported as
     * llReprotHint, so search for that exact spelling when tracing the error.
     */
    public final LinearLayout llReprotHint;
    /**
     * LinearLayout under R.id.ll_result_paths, 17th in the lookup order.
     */
    public final LinearLayout llResultPaths;
    /**
     * Typed as MaxRecyclerView from com.jh.supervisecom.view. The view under
     * R.id.report_detail_rv_reply must be that class or a subclass, or bind throws
     * ClassCastException at the 18th lookup.
     */
    public final MaxRecyclerView reportDetailRvReply;
    /**
     * Although the name has no iv prefix, this is an ImageView under R.id.report_video_play. A
     * view of another class there breaks the cast in bind.
     */
    public final ImageView reportVideoPlay;
    /**
     * Despite the rl prefix, this is a LinearLayout, matching what the layout must declare under
     * R.id.rl_content. Changing this field to RelativeLayout without changing the layout makes
     * bind throw ClassCastException at the 20th lookup.
     */
    public final LinearLayout rlContent;
    /**
     * rlContentImg, rlLocation, rlReportTime and rlVoice are RelativeLayouts, looked up 21st to
     * 24th in the order they are declared here.
     */
    public final RelativeLayout rlContentImg;
    public final RelativeLayout rlLocation;
    public final RelativeLayout rlReportTime;
    public final RelativeLayout rlVoice;
    /**
     * ScrollView under R.id.scroll_container, 25th in the lookup order. A NestedScrollView would
     * not satisfy this type because it does not extend ScrollView.
     */
    public final ScrollView scrollContainer;
    /**
     * TagLayout comes from the com.jh.governmentHotline.widget package, not from this module's own
     * view package. The layout must use that class, or a subclass, under R.id.tag_problem.
     */
    public final TagLayout tagProblem;
    /**
     * JHTitleBar from com.jh.jhstyle.view, found under R.id.title_bar as the 27th lookup.
     */
    public final JHTitleBar titleBar;
    /**
     * From here to tvGDisposeReportProblemStaff, nine TextViews in a row are looked up 28th to
     * 36th. Because they share one type, swapping any two arguments in the constructor call still
     * compiles but binds fields to the wrong views.
     */
    public final TextView tvBgAcceptReportProblem;
    public final TextView tvCallPhone;
    public final TextView tvDefault;
    public final TextView tvDisposeReportProblemCancel;
    public final TextView tvDisposeReportProblemConfirm;
    public final TextView tvDisposeReportProblemIneffective;
    public final TextView tvDisposeReportProblemIneffectiveG;
    public final TextView tvExamineOpinion;
    public final TextView tvGDisposeReportProblemStaff;
    /**
     * Despite the tv prefix, this is an ImageView. The view under R.id.tv_handle_head must be an
     * ImageView, and turning it into a TextView in the layout breaks the cast in bind at the 37th
     * lookup.
     */
    public final ImageView tvHandleHead;
    /**
     * The run of TextViews from here to tvVoiceTime covers lookups 38 to 55. Only the first absent
     * one in that run is ever reported.
     */
    public final TextView tvHandleName;
    public final TextView tvHandlerDep;
    public final TextView tvHandlerName;
    public final TextView tvHandlerOrg;
    public final TextView tvLocation;
    /**
     * The name is kept as it stands. A missing view under R.id.tv_one yields the message ending in
     * tvOne.
     */
    public final TextView tvOne;
    public final TextView tvProblemHint;
    public final TextView tvProblemType;
    public final TextView tvProcess;
    public final TextView tvReplayTime;
    public final TextView tvReportContent;
    public final TextView tvReportRecoverContainer;
    public final TextView tvReportReplayContent;
    public final TextView tvReportTime;
    public final TextView tvReprotingHint;
    /**
     * Field name tvReprotingHintB maps to R.id.tv_reproting_hint_B, whose id has an uppercase B.
     * If the view is absent, the error names tvReprotingHintB, not the resource entry.
     */
    public final TextView tvReprotingHintB;
    public final TextView tvTips;
    public final TextView tvVoiceTime;
    /**
     * viewBg, viewLine, viewLine1 and viewVer are plain Views, so only their presence matters.
     * They are the last four lookups, 56th to 59th.
     */
    public final View viewBg;
    public final View viewLine;
    public final View viewLine1;
    public final View viewVer;
    /**
     * Private and exposed only through getRoot. Its type is RelativeLayout because bind casts the
     * root it receives to that class.
     */
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only way to get an instance. The parameter order must match the
     * argument list in bind's constructor call exactly. Many neighbouring parameters share a type,
     * for example long runs of TextView, so a reordering mistake compiles silently and mixes up
     * the fields.
     */
    private ActivityReportHandleDetailBinding(@NonNull RelativeLayout rootView,
                                              @NonNull ConstraintLayout clContain, @NonNull View frameBg, @NonNull FrameLayout frameFragment,
                                              @NonNull ImageView ivGd, @NonNull ImageView ivReportImg, @NonNull ImageView ivReportPhone,
                                              @NonNull ImageView ivVoicePlay, @NonNull FocusEditText letterDetailEtReply, @NonNull LinearLayout llHandled,
                                              @NonNull LinearLayout llHandling, @NonNull LinearLayout llNoHandle, @NonNull LinearLayout llReportAcceptBgContainer,
                                              @NonNull LinearLayout llReportDisposeContainer, @NonNull LinearLayout llReportDisposeGContainer,
                                              @NonNull LinearLayout llReportRecoverContainer, @NonNull LinearLayout llReprotHint, @NonNull LinearLayout llResultPaths,
                                              @NonNull MaxRecyclerView reportDetailRvReply, @NonNull ImageView reportVideoPlay, @NonNull LinearLayout rlContent,
                                              @NonNull RelativeLayout rlContentImg, @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlReportTime,
                                              @NonNull RelativeLayout rlVoice, @NonNull ScrollView scrollContainer, @NonNull TagLayout tagProblem,
                                              @NonNull JHTitleBar titleBar, @NonNull TextView tvBgAcceptReportProblem, @NonNull TextView tvCallPhone,
                                              @NonNull TextView tvDefault, @NonNull TextView tvDisposeReportProblemCancel, @NonNull TextView tvDisposeReportProblemConfirm,
                                              @NonNull TextView tvDisposeReportProblemIneffective, @NonNull TextView tvDisposeReportProblemIneffectiveG,
                                              @NonNull TextView tvExamineOpinion, @NonNull TextView tvGDisposeReportProblemStaff, @NonNull ImageView tvHandleHead,
                                              @NonNull TextView tvHandleName, @NonNull TextView tvHandlerDep, @NonNull TextView tvHandlerName,
                                              @NonNull TextView tvHandlerOrg, @NonNull TextView tvLocation, @NonNull TextView tvOne,
                                              @NonNull TextView tvProblemHint, @NonNull TextView tvProblemType, @NonNull TextView tvProcess,
                                              @NonNull TextView tvReplayTime, @NonNull TextView tvReportContent, @NonNull TextView tvReportRecoverContainer,
                                              @NonNull TextView tvReportReplayContent, @NonNull TextView tvReportTime, @NonNull TextView tvReprotingHint,
                                              @NonNull TextView tvReprotingHintB, @NonNull TextView tvTips, @NonNull TextView tvVoiceTime,
                                              @NonNull View viewBg, @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewVer) {
        // The root is stored alongside the children. It is the same object passed to bind, so
        // getRoot and each child field refer into one live view tree.
        this.rootView = rootView;
        // Each assignment copies one parameter into the field of the same name. Their order has no
        // effect, because none reads another field.
        this.clContain = clContain;
        this.frameBg = frameBg;
        this.frameFragment = frameFragment;
        this.ivGd = ivGd;
        this.ivReportImg = ivReportImg;
        this.ivReportPhone = ivReportPhone;
        this.ivVoicePlay = ivVoicePlay;
        this.letterDetailEtReply = letterDetailEtReply;
        this.llHandled = llHandled;
        this.llHandling = llHandling;
        this.llNoHandle = llNoHandle;
        this.llReportAcceptBgContainer = llReportAcceptBgContainer;
        this.llReportDisposeContainer = llReportDisposeContainer;
        this.llReportDisposeGContainer = llReportDisposeGContainer;
        this.llReportRecoverContainer = llReportRecoverContainer;
        this.llReprotHint = llReprotHint;
        this.llResultPaths = llResultPaths;
        this.reportDetailRvReply = reportDetailRvReply;
        this.reportVideoPlay = reportVideoPlay;
        this.rlContent = rlContent;
        this.rlContentImg = rlContentImg;
        this.rlLocation = rlLocation;
        this.rlReportTime = rlReportTime;
        this.rlVoice = rlVoice;
        this.scrollContainer = scrollContainer;
        this.tagProblem = tagProblem;
        this.titleBar = titleBar;
        this.tvBgAcceptReportProblem = tvBgAcceptReportProblem;
        this.tvCallPhone = tvCallPhone;
        this.tvDefault = tvDefault;
        this.tvDisposeReportProblemCancel = tvDisposeReportProblemCancel;
        this.tvDisposeReportProblemConfirm = tvDisposeReportProblemConfirm;
        this.tvDisposeReportProblemIneffective = tvDisposeReportProblemIneffective;
        this.tvDisposeReportProblemIneffectiveG = tvDisposeReportProblemIneffectiveG;
        this.tvExamineOpinion = tvExamineOpinion;
        this.tvGDisposeReportProblemStaff = tvGDisposeReportProblemStaff;
        this.tvHandleHead = tvHandleHead;
        this.tvHandleName = tvHandleName;
        this.tvHandlerDep = tvHandlerDep;
        this.tvHandlerName = tvHandlerName;
        this.tvHandlerOrg = tvHandlerOrg;
        this.tvLocation = tvLocation;
        this.tvOne = tvOne;
        this.tvProblemHint = tvProblemHint;
        this.tvProblemType = tvProblemType;
        this.tvProcess = tvProcess;
        this.tvReplayTime = tvReplayTime;
        this.tvReportContent = tvReportContent;
        this.tvReportRecoverContainer = tvReportRecoverContainer;
        this.tvReportReplayContent = tvReportReplayContent;
        this.tvReportTime = tvReportTime;
        this.tvReprotingHint = tvReprotingHint;
        this.tvReprotingHintB = tvReprotingHintB;
        this.tvTips = tvTips;
        this.tvVoiceTime = tvVoiceTime;
        this.viewBg = viewBg;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        // Once this last assignment finishes, no field can be reassigned because all are final.
        // The views they point to stay mutable and can still be changed through these references.
        this.viewVer = viewVer;
    }

    /**
     * Narrows ViewBinding.getRoot's View return type to RelativeLayout through a covariant
     * override, so callers get the concrete class without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored reference itself, never a new view. Repeated calls give the same
        // object.
        return rootView;
    }

    /**
     * Passes a null parent and false, so LayoutInflater has no parent to build LayoutParams from
     * the root's layout_ attributes. The root stays unattached, and whatever container it is later
     * added to supplies its own parameters.
     */
    @NonNull
    public static ActivityReportHandleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument overload. With attachToParent false, its addView branch
        // is skipped, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true with a null
     * parent, the addView call throws NullPointerException.
     */
    @NonNull
    public static ActivityReportHandleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asked for it. With
        // attachToRoot true, LayoutInflater returns the parent rather than the layout root, which
        // bind could not cast to the root type it expects. Here parent only supplies LayoutParams
        // for the new root.
        View root = inflater.inflate(R.layout.activity_report_handle_detail, parent, false);
        // Attaching manually keeps root as the value passed to bind while still honouring the
        // caller's request. Example: inflate(inflater, container, true) adds root as container's
        // last child and binds root, not container.
        if (attachToParent) {
            parent.addView(root);
        }
        // addView runs before bind. If a required view is missing, the exception is thrown after
        // root is already a child of parent, so the caller sees no binding but the tree stays
        // attached.
        return bind(root);
    }

    /**
     * Works on a tree from any source, such as an activity's content view or a fragment's inflated
     * view. findViewById checks the view itself and all its descendants, so a required view may
     * sit at any depth. The argument must be a RelativeLayout, as the final cast requires.
     */
    @NonNull
    public static ActivityReportHandleDetailBinding bind(@NonNull View rootView) {
        // Set to the resource id about to be searched before each lookup, so it always names the
        // id of the most recent attempt.
        int id;
        // Set only on the single else branch where the first lookup failed. Every path that
        // reaches the throw assigns it, so Java's definite-assignment rules accept its use there.
        String missingId;
        {
            // Lookups run strictly in field declaration order, from clContain first to viewVer
            // 59th. Each nested if only runs the next lookup when the current one succeeded.
            id = R.id.cl_contain;
            // findViewById is generic, so the local variable's declared type drives an unchecked
            // cast at this assignment. If the layout contains the same id twice, the first match
            // in the traversal wins, and a duplicate never causes an error by itself.
            ConstraintLayout clContain = rootView.findViewById(id);
            // A null result drops into this level's else branch, which records the name and skips
            // every deeper lookup. Success moves one level inward to the next id.
            if (clContain != null) {
                id = R.id.frame_bg;
                View frameBg = rootView.findViewById(id);
                if (frameBg != null) {
                    id = R.id.frame_fragment;
                    FrameLayout frameFragment = rootView.findViewById(id);
                    if (frameFragment != null) {
                        // Fourth lookup. Example: if both iv_gd and tv_tips are absent, this check
                        // fails first, missingId becomes ivGd, and the 54th lookup for tvTips
                        // never runs.
                        id = R.id.iv_gd;
                        ImageView ivGd = rootView.findViewById(id);
                        if (ivGd != null) {
                            id = R.id.iv_report_img;
                            ImageView ivReportImg = rootView.findViewById(id);
                            if (ivReportImg != null) {
                                id = R.id.iv_report_phone;
                                ImageView ivReportPhone = rootView.findViewById(id);
                                if (ivReportPhone != null) {
                                    id = R.id.iv_voice_play;
                                    ImageView ivVoicePlay = rootView.findViewById(id);
                                    if (ivVoicePlay != null) {
                                        id = R.id.letter_detail_et_reply;
                                        // The unchecked cast to FocusEditText happens here. A
                                        // plain EditText under this id passes findViewById but
                                        // throws ClassCastException on assignment, before the null
                                        // check on the next line.
                                        FocusEditText letterDetailEtReply = rootView.findViewById(id);
                                        if (letterDetailEtReply != null) {
                                            // llHandled, llHandling and llNoHandle are checked
                                            // back to back at positions 9 to 11. All three must
                                            // exist for the chain to go on.
                                            id = R.id.ll_handled;
                                            LinearLayout llHandled = rootView.findViewById(id);
                                            if (llHandled != null) {
                                                id = R.id.ll_handling;
                                                LinearLayout llHandling = rootView.findViewById(id);
                                                if (llHandling != null) {
                                                    id = R.id.ll_no_handle;
                                                    LinearLayout llNoHandle = rootView.findViewById(id);
                                                    if (llNoHandle != null) {
                                                        id = R.id.ll_report_accept_bg_container;
                                                        LinearLayout llReportAcceptBgContainer = rootView.findViewById(id);
                                                        if (llReportAcceptBgContainer != null) {
                                                            id = R.id.ll_report_dispose_container;
                                                            LinearLayout llReportDisposeContainer = rootView.findViewById(id);
                                                            if (llReportDisposeContainer != null) {
                                                                id = R.id.ll_report_dispose_g_container;
                                                                LinearLayout llReportDisposeGContainer = rootView.findViewById(id);
                                                                if (llReportDisposeGContainer != null) {
                                                                    id = R.id.ll_report_recover_container;
                                                                    LinearLayout llReportRecoverContainer = rootView.findViewById(id);
                                                                    if (llReportRecoverContainer != null) {
                                                                        id = R.id.ll_reprot_hint;
                                                                        LinearLayout llReprotHint = rootView.findViewById(id);
                                                                        if (llReprotHint != null) {
                                                                            id = R.id.ll_result_paths;
                                                                            LinearLayout llResultPaths = rootView.findViewById(id);
                                                                            if (llResultPaths != null) {
                                                                                id = R.id.report_detail_rv_reply;
                                                                                // A cast failure here throws ClassCastException
                                                                                // straight out of bind, bypassing the missingId
                                                                                // reporting below.
                                                                                MaxRecyclerView reportDetailRvReply = rootView.findViewById(id);
                                                                                if (reportDetailRvReply != null) {
                                                                                    id = R.id.report_video_play;
                                                                                    ImageView reportVideoPlay = rootView.findViewById(id);
                                                                                    if (reportVideoPlay != null) {
                                                                                        id = R.id.rl_content;
                                                                                        // The local is a LinearLayout, matching the
                                                                                        // rlContent field. Changing one without the other
                                                                                        // fails either at compile time or at this cast.
                                                                                        LinearLayout rlContent = rootView.findViewById(id);
                                                                                        if (rlContent != null) {
                                                                                            id = R.id.rl_content_img;
                                                                                            RelativeLayout rlContentImg = rootView.findViewById(id);
                                                                                            if (rlContentImg != null) {
                                                                                                id = R.id.rl_location;
                                                                                                RelativeLayout rlLocation = rootView.findViewById(id);
                                                                                                if (rlLocation != null) {
                                                                                                    id = R.id.rl_report_time;
                                                                                                    RelativeLayout rlReportTime = rootView.findViewById(id);
                                                                                                    if (rlReportTime != null) {
                                                                                                        id = R.id.rl_voice;
                                                                                                        RelativeLayout rlVoice = rootView.findViewById(id);
                                                                                                        if (rlVoice != null) {
                                                                                                            id = R.id.scroll_container;
                                                                                                            ScrollView scrollContainer = rootView.findViewById(id);
                                                                                                            if (scrollContainer != null) {
                                                                                                                id = R.id.tag_problem;
                                                                                                                // TagLayout from another package is required at this
                                                                                                                // 26th step. A layout that drops it stops here and
                                                                                                                // reports tagProblem.
                                                                                                                TagLayout tagProblem = rootView.findViewById(id);
                                                                                                                if (tagProblem != null) {
                                                                                                                    id = R.id.title_bar;
                                                                                                                    // The title bar is the 27th lookup, so a layout
                                                                                                                    // missing it but also missing clContain reports
                                                                                                                    // clContain instead, since the earlier failure wins.
                                                                                                                    JHTitleBar titleBar = rootView.findViewById(id);
                                                                                                                    if (titleBar != null) {
                                                                                                                        id = R.id.tv_bg_accept_report_problem;
                                                                                                                        TextView tvBgAcceptReportProblem = rootView.findViewById(id);
                                                                                                                        if (tvBgAcceptReportProblem != null) {
                                                                                                                            id = R.id.tv_call_phone;
                                                                                                                            TextView tvCallPhone = rootView.findViewById(id);
                                                                                                                            if (tvCallPhone != null) {
                                                                                                                                id = R.id.tv_default;
                                                                                                                                TextView tvDefault = rootView.findViewById(id);
                                                                                                                                if (tvDefault != null) {
                                                                                                                                    id = R.id.tv_dispose_report_problem_cancel;
                                                                                                                                    TextView tvDisposeReportProblemCancel = rootView.findViewById(id);
                                                                                                                                    if (tvDisposeReportProblemCancel != null) {
                                                                                                                                        id = R.id.tv_dispose_report_problem_confirm;
                                                                                                                                        TextView tvDisposeReportProblemConfirm = rootView.findViewById(id);
                                                                                                                                        if (tvDisposeReportProblemConfirm != null) {
                                                                                                                                            id = R.id.tv_dispose_report_problem_ineffective;
                                                                                                                                            TextView tvDisposeReportProblemIneffective = rootView.findViewById(id);
                                                                                                                                            if (tvDisposeReportProblemIneffective != null) {
                                                                                                                                                id = R.id.tv_dispose_report_problem_ineffective_g;
                                                                                                                                                TextView tvDisposeReportProblemIneffectiveG = rootView.findViewById(id);
                                                                                                                                                if (tvDisposeReportProblemIneffectiveG != null) {
                                                                                                                                                    id = R.id.tv_examine_opinion;
                                                                                                                                                    TextView tvExamineOpinion = rootView.findViewById(id);
                                                                                                                                                    if (tvExamineOpinion != null) {
                                                                                                                                                        id = R.id.tv_g_dispose_report_problem_staff;
                                                                                                                                                        TextView tvGDisposeReportProblemStaff = rootView.findViewById(id);
                                                                                                                                                        if (tvGDisposeReportProblemStaff != null) {
                                                                                                                                                            id = R.id.tv_handle_head;
                                                                                                                                                            // Local declared as ImageView to match the field.
                                                                                                                                                            // The id prefix does not decide the type; the
                                                                                                                                                            // declaration here and in the field does.
                                                                                                                                                            ImageView tvHandleHead = rootView.findViewById(id);
                                                                                                                                                            if (tvHandleHead != null) {
                                                                                                                                                                id = R.id.tv_handle_name;
                                                                                                                                                                TextView tvHandleName = rootView.findViewById(id);
                                                                                                                                                                if (tvHandleName != null) {
                                                                                                                                                                    id = R.id.tv_handler_dep;
                                                                                                                                                                    TextView tvHandlerDep = rootView.findViewById(id);
                                                                                                                                                                    if (tvHandlerDep != null) {
                                                                                                                                                                        id = R.id.tv_handler_name;
                                                                                                                                                                        TextView tvHandlerName = rootView.findViewById(id);
                                                                                                                                                                        if (tvHandlerName != null) {
                                                                                                                                                                            id = R.id.tv_handler_org;
                                                                                                                                                                            TextView tvHandlerOrg = rootView.findViewById(id);
                                                                                                                                                                            if (tvHandlerOrg != null) {
                                                                                                                                                                                id = R.id.tv_location;
                                                                                                                                                                                TextView tvLocation = rootView.findViewById(id);
                                                                                                                                                                                if (tvLocation != null) {
                                                                                                                                                                                    id = R.id.tv_one;
                                                                                                                                                                                    // Id R.id.tv_one, reported as tvOne when absent. The
                                                                                                                                                                                    // field name, not the resource entry name, appears
                                                                                                                                                                                    // in the message.
                                                                                                                                                                                    TextView tvOne = rootView.findViewById(id);
                                                                                                                                                                                    if (tvOne != null) {
                                                                                                                                                                                        id = R.id.tv_problem_hint;
                                                                                                                                                                                        TextView tvProblemHint = rootView.findViewById(id);
                                                                                                                                                                                        if (tvProblemHint != null) {
                                                                                                                                                                                            id = R.id.tv_problem_type;
                                                                                                                                                                                            TextView tvProblemType = rootView.findViewById(id);
                                                                                                                                                                                            if (tvProblemType != null) {
                                                                                                                                                                                                id = R.id.tv_process;
                                                                                                                                                                                                TextView tvProcess = rootView.findViewById(id);
                                                                                                                                                                                                if (tvProcess != null) {
                                                                                                                                                                                                    id = R.id.tv_replay_time;
                                                                                                                                                                                                    TextView tvReplayTime = rootView.findViewById(id);
                                                                                                                                                                                                    if (tvReplayTime != null) {
                                                                                                                                                                                                        id = R.id.tv_report_content;
                                                                                                                                                                                                        TextView tvReportContent = rootView.findViewById(id);
                                                                                                                                                                                                        if (tvReportContent != null) {
                                                                                                                                                                                                            id = R.id.tv_report_recover_container;
                                                                                                                                                                                                            TextView tvReportRecoverContainer = rootView.findViewById(id);
                                                                                                                                                                                                            if (tvReportRecoverContainer != null) {
                                                                                                                                                                                                                id = R.id.tv_report_replay_content;
                                                                                                                                                                                                                TextView tvReportReplayContent = rootView.findViewById(id);
                                                                                                                                                                                                                if (tvReportReplayContent != null) {
                                                                                                                                                                                                                    id = R.id.tv_report_time;
                                                                                                                                                                                                                    TextView tvReportTime = rootView.findViewById(id);
                                                                                                                                                                                                                    if (tvReportTime != null) {
                                                                                                                                                                                                                        id = R.id.tv_reproting_hint;
                                                                                                                                                                                                                        TextView tvReprotingHint = rootView.findViewById(id);
                                                                                                                                                                                                                        if (tvReprotingHint != null) {
                                                                                                                                                                                                                            id = R.id.tv_reproting_hint_B;
                                                                                                                                                                                                                            // Resource name tv_reproting_hint_B has an uppercase
                                                                                                                                                                                                                            // letter. The R.id constant keeps it exactly, so
                                                                                                                                                                                                                            // renaming the id in the layout needs this line
                                                                                                                                                                                                                            // changed as well.
                                                                                                                                                                                                                            TextView tvReprotingHintB = rootView.findViewById(id);
                                                                                                                                                                                                                            if (tvReprotingHintB != null) {
                                                                                                                                                                                                                                id = R.id.tv_tips;
                                                                                                                                                                                                                                TextView tvTips = rootView.findViewById(id);
                                                                                                                                                                                                                                if (tvTips != null) {
                                                                                                                                                                                                                                    id = R.id.tv_voice_time;
                                                                                                                                                                                                                                    TextView tvVoiceTime = rootView.findViewById(id);
                                                                                                                                                                                                                                    if (tvVoiceTime != null) {
                                                                                                                                                                                                                                        // viewBg through viewVer are plain Views, so these
                                                                                                                                                                                                                                        // last four lookups can fail only by absence, never
                                                                                                                                                                                                                                        // by cast.
                                                                                                                                                                                                                                        id = R.id.view_bg;
                                                                                                                                                                                                                                        View viewBg = rootView.findViewById(id);
                                                                                                                                                                                                                                        if (viewBg != null) {
                                                                                                                                                                                                                                            id = R.id.view_line;
                                                                                                                                                                                                                                            View viewLine = rootView.findViewById(id);
                                                                                                                                                                                                                                            if (viewLine != null) {
                                                                                                                                                                                                                                                id = R.id.view_line1;
                                                                                                                                                                                                                                                View viewLine1 = rootView.findViewById(id);
                                                                                                                                                                                                                                                if (viewLine1 != null) {
                                                                                                                                                                                                                                                    // Final lookup, 59th. It runs only when all 58
                                                                                                                                                                                                                                                    // earlier views were found.
                                                                                                                                                                                                                                                    id = R.id.view_ver;
                                                                                                                                                                                                                                                    View viewVer = rootView.findViewById(id);
                                                                                                                                                                                                                                                    if (viewVer != null) {
                                                                                                                                                                                                                                                        // The root cast to RelativeLayout runs only after
                                                                                                                                                                                                                                                        // all 59 children were found. A tree with both a
                                                                                                                                                                                                                                                        // missing child and a non-RelativeLayout root
                                                                                                                                                                                                                                                        // therefore reports the missing child, while a
                                                                                                                                                                                                                                                        // complete tree with the wrong root class throws
                                                                                                                                                                                                                                                        // ClassCastException here. The arguments follow the
                                                                                                                                                                                                                                                        // constructor's parameter order one for one.
                                                                                                                                                                                                                                                        return new ActivityReportHandleDetailBinding((RelativeLayout)rootView,
                                                                                                                                                                                                                                                                clContain, frameBg, frameFragment, ivGd, ivReportImg, ivReportPhone,
                                                                                                                                                                                                                                                                ivVoicePlay, letterDetailEtReply, llHandled, llHandling, llNoHandle,
                                                                                                                                                                                                                                                                llReportAcceptBgContainer, llReportDisposeContainer, llReportDisposeGContainer,
                                                                                                                                                                                                                                                                llReportRecoverContainer, llReprotHint, llResultPaths, reportDetailRvReply,
                                                                                                                                                                                                                                                                reportVideoPlay, rlContent, rlContentImg, rlLocation, rlReportTime,
                                                                                                                                                                                                                                                                rlVoice, scrollContainer, tagProblem, titleBar, tvBgAcceptReportProblem,
                                                                                                                                                                                                                                                                tvCallPhone, tvDefault, tvDisposeReportProblemCancel, tvDisposeReportProblemConfirm,
                                                                                                                                                                                                                                                                tvDisposeReportProblemIneffective, tvDisposeReportProblemIneffectiveG,
                                                                                                                                                                                                                                                                tvExamineOpinion, tvGDisposeReportProblemStaff, tvHandleHead, tvHandleName,
                                                                                                                                                                                                                                                                tvHandlerDep, tvHandlerName, tvHandlerOrg, tvLocation, tvOne, tvProblemHint,
                                                                                                                                                                                                                                                                tvProblemType, tvProcess, tvReplayTime, tvReportContent, tvReportRecoverContainer,
                                                                                                                                                                                                                                                                tvReportReplayContent, tvReportTime, tvReprotingHint, tvReprotingHintB,
                                                                                                                                                                                                                                                                tvTips, tvVoiceTime, viewBg, viewLine, viewLine1, viewVer);
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                    // Reached only when viewVer alone is absent.
                                                                                                                                                                                                                                                    // Execution falls out of this branch and all
                                                                                                                                                                                                                                                    // enclosing blocks straight to the throw.
                                                                                                                                                                                                                                                    missingId = "viewVer";
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    // Example: a layout lacking R.id.view_line1 but
                                                                                                                                                                                                                                                    // containing the 57 views before it gives the
                                                                                                                                                                                                                                                    // message Missing required view with ID: viewLine1.
                                                                                                                                                                                                                                                    missingId = "viewLine1";
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                // Set when view_line is absent. viewLine1 and
                                                                                                                                                                                                                                                // viewVer were never searched, so their state is
                                                                                                                                                                                                                                                // unknown when this is reported.
                                                                                                                                                                                                                                                missingId = "viewLine";
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            // Set when view_bg is absent, the 56th lookup. The
                                                                                                                                                                                                                                            // three lookups after it are skipped.
                                                                                                                                                                                                                                            missingId = "viewBg";
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        missingId = "tvVoiceTime";
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    missingId = "tvTips";
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                // Reports the camel-case field name
                                                                                                                                                                                                                                // tvReprotingHintB, even though the resource id ends
                                                                                                                                                                                                                                // in an uppercase _B.
                                                                                                                                                                                                                                missingId = "tvReprotingHintB";
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            missingId = "tvReprotingHint";
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        missingId = "tvReportTime";
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    missingId = "tvReportReplayContent";
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                missingId = "tvReportRecoverContainer";
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            missingId = "tvReportContent";
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        missingId = "tvReplayTime";
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    missingId = "tvProcess";
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                missingId = "tvProblemType";
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            missingId = "tvProblemHint";
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        missingId = "tvOne";
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    missingId = "tvLocation";
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                missingId = "tvHandlerOrg";
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            missingId = "tvHandlerName";
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        missingId = "tvHandlerDep";
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    missingId = "tvHandleName";
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                missingId = "tvHandleHead";
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            missingId = "tvGDisposeReportProblemStaff";
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        missingId = "tvExamineOpinion";
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    missingId = "tvDisposeReportProblemIneffectiveG";
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                missingId = "tvDisposeReportProblemIneffective";
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = "tvDisposeReportProblemConfirm";
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = "tvDisposeReportProblemCancel";
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = "tvDefault";
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = "tvCallPhone";
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = "tvBgAcceptReportProblem";
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // Reached when the title bar is missing. All 26
                                                                                                                        // lookups before it succeeded, and the 32 after it
                                                                                                                        // never ran.
                                                                                                                        missingId = "titleBar";
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = "tagProblem";
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = "scrollContainer";
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = "rlVoice";
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = "rlReportTime";
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = "rlLocation";
                                                                                                }
                                                                                            } else {
                                                                                                missingId = "rlContentImg";
                                                                                            }
                                                                                        } else {
                                                                                            // Set when rl_content is absent. A view of the wrong
                                                                                            // class under that id instead ends bind with
                                                                                            // ClassCastException and never reaches this branch.
                                                                                            missingId = "rlContent";
                                                                                        }
                                                                                    } else {
                                                                                        missingId = "reportVideoPlay";
                                                                                    }
                                                                                } else {
                                                                                    missingId = "reportDetailRvReply";
                                                                                }
                                                                            } else {
                                                                                missingId = "llResultPaths";
                                                                            }
                                                                        } else {
                                                                            missingId = "llReprotHint";
                                                                        }
                                                                    } else {
                                                                        missingId = "llReportRecoverContainer";
                                                                    }
                                                                } else {
                                                                    missingId = "llReportDisposeGContainer";
                                                                }
                                                            } else {
                                                                missingId = "llReportDisposeContainer";
                                                            }
                                                        } else {
                                                            missingId = "llReportAcceptBgContainer";
                                                        }
                                                    } else {
                                                        missingId = "llNoHandle";
                                                    }
                                                } else {
                                                    missingId = "llHandling";
                                                }
                                            } else {
                                                missingId = "llHandled";
                                            }
                                        } else {
                                            // Set when no view with R.id.letter_detail_et_reply
                                            // exists anywhere in the tree. Seven lookups succeeded
                                            // before this one.
                                            missingId = "letterDetailEtReply";
                                        }
                                    } else {
                                        missingId = "ivVoicePlay";
                                    }
                                } else {
                                    missingId = "ivReportPhone";
                                }
                            } else {
                                missingId = "ivReportImg";
                            }
                        } else {
                            missingId = "ivGd";
                        }
                    } else {
                        missingId = "frameFragment";
                    }
                } else {
                    missingId = "frameBg";
                }
            } else {
                // Outermost failure. If cl_contain is absent, no other lookup runs, so this name
                // is reported even when most of the layout is missing.
                missingId = "clContain";
            }
        }
        // The message joins a fixed prefix with the field name chosen above, for example Missing
        // required view with ID: clContain. Only one name is ever reported per call, so after
        // adding that view to the layout, the next bind may report a later missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
