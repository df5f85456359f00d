/*
 * Shows one user's note log for a given date and org as a page with a header (avatar, name,
 * department), a follow toggle and a RecyclerView of rows. Loading starts from setUserVisibleHint
 * or onCreateView through setNetData, which asks WorkTrackListPersenter for the log and shows a
 * progress dialog. The presenter answers through the IjournalLists overrides.
 * getIjournalListsSuccess and setDatalist flatten the log into the string list lists: one
 * "text,time" row per log with text, then at most one joined image row and one joined video row.
 * The adapter's binhod callback parses those strings back when it binds a row, the flags
 * isfragmentshow and isNet decide when a load may start, and resulted keeps the last response so
 * that a recreated view can be refilled.
 */
package com.jh.wmenucompoent.signrecords.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.amapcomponent.supermap.utils.ProgressDialogUtils
import com.jh.common.dialog.ProgressDialog
import com.jh.common.image.imageswitch.ImageShowActivity
import com.jh.common.login.ILoginService
import com.jh.eventControler.EventControler
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.wmenucompoent.model.EvenBktNotemodle
import com.jh.wmenucompoent.persenter.WorkTrackListPersenter
import com.jh.wmenucompoent.resp.IsAttenRespon
import com.jh.wmenucompoent.resp.LogRelationRspon
import com.jh.wmenucompoent.resp.NoteListDataResp
import com.jh.wmenucompoent.signrecords.activity.NotePreviewActivity
import com.jh.wmenucompoent.signrecords.adpter.KnoteAdpter
import com.jh.wmenucompoent.signrecords.adpter.KnoteHodle
import com.jh.wmenucompoent.signrecords.adpter.isMediaEntry
import com.jh.wmenucompoent.view.IjournalLists
import com.pelmedor.commonlib.wmenucompoent.R
import android.content.Intent

/**
 * A simple [Fragment] subclass.
 * Use the [NoteKbFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class NoteKbFragment : Fragment(), IjournalLists, View.OnClickListener {
    /**
     * Built on first use with the context of that moment. This fragment is passed as the
     * IjournalLists receiver, so list and follow results come back to the overrides below.
     */
    val woktrackPerseter by lazy { WorkTrackListPersenter(context, this) }
    /**
     * Display rows, read by position in binhod. Text rows come first in log order, then one row of
     * image paths joined by commas, then one row of "smallPath。path" pairs joined by commas.
     * binhod reads this field directly, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private var lists = ArrayList<String>()
    /**
     * Log beans of the last non-empty load, in server order, filled alongside lists.
     */
    var list = ArrayList<NoteListDataResp.DataBean.LogsBean>()
    /**
     * Set when the page becomes visible. Together with isNet it lets onCreateView or
     * setUserVisibleHint start a load.
     */
    var isfragmentshow = false
    /**
     * Assigned only in setNetData(true). Because it is lateinit, reading it before the first load
     * throws, so the dismiss calls in the callbacks rely on a load having been started first.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * True means a load may start. setNetData(true) clears it, and setUserVisibleHint sets it
     * again while the department text is still empty.
     */
    var isNet = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // imgsrc holds the avatar URL from the last response, or "lcc" when the default avatar was
        // used. A rebuilt view therefore loads a URL only when one was received.
        if (!TextUtils.isEmpty(imgsrc) && !imgsrc.equals("lcc")) {
            JHImageLoader.with(context).asCircle().url(imgsrc).error(R.drawable.use_headimg).into(
                this.getView()!!.findViewById(R.id.use_img)
            )
        }
        // resulted is set by setDatalist and getIjournalListsSuccess, so a view rebuilt after a
        // load is refilled without a new request.
        if (resulted != null) {
            setDatalist(resulted)
        }
        // initView and initData find views through getView(), which is only set once onCreateView
        // has returned. They must therefore run here and not in onCreateView.
        initView()
        initData()
        // The follow button is hidden when userId equals the logged-in user id, and shown
        // otherwise. getIjournalListsSuccess repeats this check after every load.
        if (userId != null) {
            if (ILoginService.getIntance().lastUserId == userId) {
                if (this.getView()!!.findViewById<TextView?>(R.id.note_follow) != null) {
                    var v: TextView = this.getView()!!.findViewById(R.id.note_follow)
                    v.visibility = View.INVISIBLE
                }
            } else {
                if (this.getView()!!.findViewById<TextView?>(R.id.note_follow) != null) {
                    var v: TextView = this.getView()!!.findViewById(R.id.note_follow)
                    v.visibility = View.VISIBLE
                }
            }
        }

    }

    private fun initView() {
        // The fragment itself is the listener; see onClick for what a tap sends.
        this.getView()!!.findViewById<TextView>(R.id.note_follow).setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData.
        EventControler.getDefault().unregister(this)
    }

    private fun initData() {
        // Registers this fragment with EventControler; onDestroy undoes it.
        EventControler.getDefault().register(this)
        this.getView()!!.findViewById<RecyclerView>(R.id.note_list).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        this.getView()!!.findViewById<RecyclerView>(R.id.note_list).adapter =

            context?.let {
                // binhod runs for each bound row. Each branch sets the shared parts again: nr,
                // time, the four lines and the imgs, rimgd and vimgd containers. This is needed
                // because a RecyclerView holder is reused and keeps whatever a previous row set.
                KnoteAdpter(R.layout.kjournal_listitem, lists, object : KnoteAdpter.BindhodleInterface {
                    override fun binhod(hodler: KnoteHodle, position: Int) {
                        // Shared by the img1, img2 and img3 click handlers of this row. Each
                        // handler clears it before filling it.
                        var lisurl = ArrayList<String>()

                        // Rows are told apart by substring. Any "mp4" sends the row to the video
                        // branch, otherwise any "png", "jpg" or "jpeg" sends it to the image branch,
                        // and anything else is a text row split at its last comma as "text,time".
                        // This check must run before the text split, because a media row has no
                        // time field.
                        if (isMediaEntry(lists[position])) {
                            if (lists[position].contains("mp4")) {
                                hodler!!.setRinavisibility(R.id.rimgd, 0)
                                hodler!!.setRinavisibility(R.id.vimgd, 0)
                                hodler!!.setLinavisibility(R.id.imgs, 1)
                                hodler!!.setvTextvisibility(R.id.nr, 0)
                                hodler!!.setvTextvisibility(R.id.time, 0)
                                hodler!!.setvviewisibility(R.id.line1, 0)
                                hodler!!.setvviewisibility(R.id.line2, 0)
                                hodler!!.setvviewisibility(R.id.line3, 0)
                                hodler!!.setvviewisibility(R.id.line4, 0)
                                hodler!!.setvTextvisibility(R.id.time, 0)
                                var item = lists[position].split(",")
                                // One video: only img1 gets a picture, taken from the part before
                                // "。".
                                if (item.size == 1) {
                                    if (item[0].split("\u3002").size>0) {
                                        hodler!!.setImgview(R.id.img1, item[0].split("\u3002")[0].trim().toString())
                                        hodler!!.setImgvisibility(R.id.video1, 1)
                                        android.util.Log.i(
                                            "binhod: ",
                                            item[0].split("\u3002")[0].toString()
                                        )
                                        hodler!!.setImgvisibility(R.id.img3, 2)
                                        hodler!!.setImgvisibility(R.id.img2, 2)
                                        hodler!!.setImgvisibility(R.id.img1, 1)
                                    }
                                }
                                // Two videos fill img1 and img2 from each pair's smallPath.
                                if (item.size == 2) {
                                    if (item[0].split("\u3002").size >0) {
                                        var first = item[0].split("\u3002")
                                        var second = item[1].split("\u3002")
                                        hodler!!.setImgvisibility(R.id.video1, 1)
                                        hodler!!.setImgvisibility(R.id.video2, 1)
                                        hodler!!.setImgvisibility(R.id.img3, 2)
                                        hodler!!.setImgvisibility(R.id.img2, 1)
                                        hodler!!.setvTextvisibility(R.id.imgnum, 2)
                                        hodler!!.setImgview(R.id.img1, first[0])
                                        hodler!!.setImgview(R.id.img2, second[0])
                                    }
                                }
                                // Three videos fill all three slots, and imgnum gets the same flag
                                // as in the two-video case.
                                if (item.size == 3) {
                                    if (item[0].split("\u3002").size >0) {
                                        var first = item[0].split("\u3002")
                                        var second = item[1].split("\u3002")
                                        var third = item[2].split("\u3002")
                                        hodler!!.setImgvisibility(R.id.video1, 1)
                                        hodler!!.setImgvisibility(R.id.video2, 1)
                                        hodler!!.setImgvisibility(R.id.video3, 1)
                                        hodler!!.setImgvisibility(R.id.img2, 1)
                                        hodler!!.setvTextvisibility(R.id.imgnum, 2)
                                        hodler!!.setImgview(R.id.img1, first[0])
                                        hodler!!.setImgview(R.id.img2, second[0])
                                        hodler!!.setImgview(R.id.img3, third[0])
                                        hodler!!.setImgvisibility(R.id.img3, 1)
                                    }
                                }
                                // More than three videos shows the first three plus a counter for
                                // the rest. For example, five pairs give "+2".
                                if (item.size > 3) {
                                    if (item[0].split("\u3002").size >0) {
                                        var first = item[0].split("\u3002")
                                        var second = item[1].split("\u3002")
                                        var third = item[2].split("\u3002")
                                        hodler!!.setImgvisibility(R.id.video1, 1)
                                        hodler!!.setImgvisibility(R.id.video2, 1)
                                        hodler!!.setImgvisibility(R.id.video3, 1)
                                        hodler!!.setImgvisibility(R.id.img2, 1)
                                        hodler!!.setImgvisibility(R.id.img3, 1)
                                        hodler!!.setvTextvisibility(R.id.imgnum, 1)
                                        hodler!!.setImgview(R.id.img1, first[0])
                                        hodler!!.setImgview(R.id.img2, second[0])
                                        hodler!!.setImgview(R.id.img3, third[0])
                                        hodler!!.setvTextvisibility(R.id.imgnum, 1)
                                        hodler!!.setText(R.id.imgnum, "+" + (item.size - 3).toString())
                                    }
                                }
                            } else {
                                // Image row: plain paths with no "。" part. The same string is used
                                // for display and on click.
                                hodler!!.setImgvisibility(R.id.video1, 0)
                                hodler!!.setImgvisibility(R.id.video2, 0)
                                hodler!!.setImgvisibility(R.id.video3, 0)
                                hodler!!.setRinavisibility(R.id.rimgd, 0)
                                hodler!!.setRinavisibility(R.id.vimgd, 0)
                                hodler!!.setLinavisibility(R.id.imgs, 1)
                                hodler!!.setvTextvisibility(R.id.nr, 0)
                                hodler!!.setvTextvisibility(R.id.time, 0)
                                hodler!!.setvviewisibility(R.id.line1, 0)
                                hodler!!.setvviewisibility(R.id.line2, 0)
                                hodler!!.setvviewisibility(R.id.line3, 0)
                                hodler!!.setvviewisibility(R.id.line4, 0)
                                // The loaders join paths with a bare comma, so this split is only
                                // correct while no path contains a comma.
                                var item = lists[position].split(",")
                                // A single image is bound to imgd inside rimgd instead of the img1
                                // grid, and the imgs grid gets flag 0.
                                if (item.size == 1) {
                                    hodler!!.setImgview(R.id.imgd, item[0])
                                    hodler!!.setRinavisibility(R.id.rimgd, 1)
                                    hodler!!.setRinavisibility(R.id.vimgd, 0)
                                    hodler!!.setLinavisibility(R.id.imgs, 0)
                                    hodler!!.setvviewisibility(R.id.line1, 0)
                                    hodler!!.setvviewisibility(R.id.line2, 0)
                                    hodler!!.setvviewisibility(R.id.line3, 1)
                                    hodler!!.setvviewisibility(R.id.line4, 0)
                                }
                                // Two images fill img1 and img2. The third slot and the counter
                                // get flag 2.
                                if (item.size == 2) {
                                    hodler!!.setImgvisibility(R.id.img3, 2)
                                    hodler!!.setImgvisibility(R.id.img2, 1)
                                    hodler!!.setvTextvisibility(R.id.imgnum, 2)
                                    hodler!!.setImgview(R.id.img1, item[0])
                                    hodler!!.setImgview(R.id.img2, item[1])
                                }
                                if (item.size == 3) {
                                    hodler!!.setImgvisibility(R.id.img2, 1)
                                    hodler!!.setvTextvisibility(R.id.imgnum, 2)
                                    hodler!!.setImgview(R.id.img1, item[0])
                                    hodler!!.setImgview(R.id.img2, item[1])
                                    hodler!!.setImgview(R.id.img3, item[2])
                                    hodler!!.setImgvisibility(R.id.img3, 1)
                                }
                                // The counter shows the entries past the third. For example, seven
                                // paths give "+4".
                                if (item.size > 3) {
                                    hodler!!.setImgvisibility(R.id.img2, 1)
                                    hodler!!.setImgvisibility(R.id.img3, 1)
                                    hodler!!.setvTextvisibility(R.id.imgnum, 1)
                                    hodler!!.setImgview(R.id.img1, item[0])
                                    hodler!!.setImgview(R.id.img2, item[1])
                                    hodler!!.setImgview(R.id.img3, item[2])
                                    hodler!!.setvTextvisibility(R.id.imgnum, 1)
                                    hodler!!.setText(R.id.imgnum, "+" + (item.size - 3).toString())
                                }
                            }
                        } else {
                            // Splitting at the last comma keeps commas inside the note. For
                            // example, "met team, signed off,09:30" shows "met team, signed off"
                            // with the time "09:30".
                            hodler!!.setText(R.id.nr, lists[position].substringBeforeLast(","))
                            hodler!!.setText(R.id.time, lists[position].substringAfterLast(","))
                            hodler!!.setvTextvisibility(R.id.nr, 1)
                            hodler!!.setvTextvisibility(R.id.time, 1)
                            hodler!!.setvviewisibility(R.id.line1, 1)
                            hodler!!.setvviewisibility(R.id.line2, 0)
                            hodler!!.setvviewisibility(R.id.line3, 0)
                            hodler!!.setvviewisibility(R.id.line4, 0)
                            hodler!!.setLinavisibility(R.id.imgs, 0)
                            hodler!!.setRinavisibility(R.id.rimgd, 0)
                            hodler!!.setRinavisibility(R.id.vimgd, 0)
                            // no divider line when the next entry is an image or video row
                            if (position + 1 <= lists.size - 1) {
                                if (isMediaEntry(lists[position + 1])) {
                                    hodler!!.setvviewisibility(R.id.line1, 0)
                                }
                            }
                        }
                        // One Intent per bind, shared by the four click handlers. Each handler
                        // overwrites the extras it reads, and "del" is always true.
                        var intent: Intent = Intent()
                        intent.setClass(activity!!, NotePreviewActivity::class.java)
                        intent.putExtra("del", true)
                        // imgd is filled only for a single-image row, so the whole row string is
                        // that one path.
                        hodler!!.setImgOnclik(R.id.imgd, position, object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                intent.putExtra("type", true)
                                intent.putExtra("now", 0)
                                intent.putExtra("url", lists[position])
                                intent.putExtra("size", 1)
                                // type was set to true just above, so this opens ImageShowActivity
                                // with a one-item list at index 0.
                                if (intent.getBooleanExtra("type",true)){
                                    var list = ArrayList<String>()
                                    list.add(lists[position].toString()!!)
                                    ImageShowActivity.startViewPic(activity,list,0,false)
                                }else{
                                    startActivity(intent)
                                }
                            }
                        })
                        // Whether the row is a video row is decided by its first entry containing
                        // "mp4".
                        hodler!!.setImgOnclik(R.id.img1, position, object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                lisurl.clear()
                                // For a video row only the part after "。" is kept. For example,
                                // "s1。v1.mp4,s2。v2.mp4" gives [v1.mp4, v2.mp4]. Entries without
                                // "。" are skipped, so the list can be shorter than the row.
                                if (lists[position].split(",")[0].contains("mp4")) {
                                    for (s in lists[position].split(",")) {
                                        if (s.split("\u3002").size>1){
                                            lisurl.add(s.split("\u3002")[1].toString())
                                        }
                                    }
                                    // type false routes the click to NotePreviewActivity, with
                                    // url, size and now as extras.
                                    intent.putExtra("type", false)
                                } else {
                                    android.util.Log.i(
                                        "onClickooo: ",
                                        "22222"
                                    )
                                    // An image row passes every path, and ImageShowActivity opens
                                    // at index 0.
                                    for (s in lists[position].split(",")) {
                                        lisurl.add(s.toString())
                                    }
                                    intent.putExtra("type", true)
                                }
                                android.util.Log.i(
                                    "onClickss: ",
                                    lisurl[0].toString()
                                )
                                intent.putExtra("url", lisurl)
                                intent.putExtra("size", lisurl.size)
                                intent.putExtra("now", 0)
                                // Both branches above have just written type, so the default value
                                // true is never what is read.
                                if (intent.getBooleanExtra("type", true)) {
                                    ImageShowActivity.startViewPic(activity, lisurl, 0, true)
                                } else {
                                    startActivity(intent)
                                }

                            }
                        })
                        // Same as img1, except that entry 1 of the row decides the type and the
                        // viewer opens at index 1.
                        hodler!!.setImgOnclik(R.id.img2, position, object : View.OnClickListener {
                            override
                            fun onClick(v: View?) {
                                lisurl.clear()
                                if (lists[position].split(",")[1].contains("mp4")) {
                                    for (s in lists[position].split(",")) {
                                        if (s.split("\u3002").size>1){
                                            lisurl.add(s.split("\u3002")[1].toString())
                                        }
                                    }

                                    intent.putExtra("type", false)
                                } else {
                                    for (s in lists[position].split(",")) {
                                        lisurl.add(s.toString())
                                    }

                                    intent.putExtra("type", true)
                                }

                                intent.putExtra("url", lisurl)
                                intent.putExtra("size", lisurl.size)
                                intent.putExtra("now", 1)
                                if (intent.getBooleanExtra("type", true)) {
                                    ImageShowActivity.startViewPic(activity, lisurl, 1, true)
                                } else {
                                    startActivity(intent)
                                }

                            }

                        })
                        // Same pattern for the third slot: entry 2 decides the type, and both
                        // viewers start at index 2.
                        hodler!!.setImgOnclik(R.id.img3, position, object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                lisurl.clear()
                                if (lists[position].split(",")[2].contains("mp4")) {
                                    for (s in lists[position].split(",")) {
                                        if (s.split("\u3002").size>1){
                                            lisurl.add(s.split("\u3002")[1].toString())
                                        }
                                    }
                                    intent.putExtra("type", false)
                                } else {
                                    for (s in lists[position].split(",")) {
                                        lisurl.add(s.toString())
                                    }
                                    intent.putExtra("type", true)
                                }


                                intent.putExtra("url", lisurl)
                                intent.putExtra("size", lisurl.size)
                                intent.putExtra("now", 2)
                                if (intent.getBooleanExtra("type", true)) {
                                    ImageShowActivity.startViewPic(activity, lisurl, 2, true)
                                } else {
                                    startActivity(intent)
                                }

                            }

                        })
                    }
                }, it)
            }
    }

    /**
     * date, orgId and userId are read from the arguments in onCreateView and passed unchanged to
     * getnJobLog. userId also decides whether the follow button shows.
     */
    private var date: String? = null
    private var orgId: String? = null
    private var userId: String? = null
    /**
     * Avatar URL from the last response, or the marker "lcc" when the default drawable was used.
     */
    private var imgsrc: String? = null
    /**
     * Last response, replayed by onViewCreated through setDatalist.
     */
    private var resulted: NoteListDataResp? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Arguments are read before the load check below, because setNetData sends these values to
        // the presenter.
        arguments?.let {
            date = it.getString("ARG_PARAM1")
            orgId = it.getString("ARG_PARAM2")
            userId = it.getString("ARG_PARAM3")

        }
        // Inflate the layout for this fragment
        var v = inflater.inflate(R.layout.fragment_note_kb, container, false)
        // setUserVisibleHint(true) can arrive before the view exists. It sets isfragmentshow and
        // then returns at its view check, so the load starts here instead.
        if (isfragmentshow && isNet) {
            setNetData(true)
        }
        return v
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param date Parameter 1.
         * @param orgId Parameter 2.
         * @param userId Parameter 3.
         * @return A new instance of fragment NoteKbFragment.
         */
        @JvmStatic
        fun newInstance(date: String, orgId: String, userId: String) =
            NoteKbFragment().apply {
                // These keys must match the ones read in onCreateView.
                arguments = Bundle().apply {
                    putString("ARG_PARAM1", date)
                    putString("ARG_PARAM2", orgId)
                    putString("ARG_PARAM3", userId)
                }
            }
    }

    /**
     * Fills the header, the follow label and the rows from a list response. The dialog is
     * dismissed before the view check, so it closes even when the view is gone.
     */
    override fun getIjournalListsSuccess(result: NoteListDataResp?) {
        if (progressDialog != null) {
            progressDialog.dismiss()
        }
        // Stops here if the view was destroyed while the request ran, since every lookup below
        // uses getView()!!.
        if (this.view == null) return
        if (result != null) {
            // Stores either the URL or "lcc" in imgsrc, matching the check in onViewCreated.
            if (!TextUtils.isEmpty(result!!.data.headerIcon)) {
                JHImageLoader.with(context).asCircle().url(result!!.data.headerIcon)
                    .error(R.drawable.use_headimg).into(
                        this.getView()!!.findViewById(R.id.use_img)
                    )
                imgsrc = result!!.data.headerIcon
            } else {
                JHImageLoader.with(context).asCircle().url(R.drawable.use_headimg)
                    .error(R.drawable.use_headimg).into(
                        this.getView()!!.findViewById(R.id.use_img)
                    )
                imgsrc = "lcc"
            }
            if (this.getView()!!.findViewById<TextView?>(R.id.use_nam) != null) {
                // resulted is kept only when use_nam is found, so that a later onViewCreated can
                // refill the view through setDatalist.
                resulted = result
                this.getView()!!.findViewById<TextView>(R.id.use_nam).setText(result!!.data.name)
            }
            if (this.getView()!!.findViewById<TextView?>(R.id.use_adress) != null) {
                this.getView()!!.findViewById<TextView>(R.id.use_adress)
                    .setText(result!!.data.departmentName)
            }
            // isAttention "0" shows "关注" in red with a background. Any other value shows "取消关注" in
            // grey with no background. onClick and getIsAttenRespon read this label back as the
            // follow state.
            if (result!!.data.isAttention.equals("0")) {
                if (this.getView()!!.findViewById<TextView?>(R.id.note_follow) != null) {
                    this.getView()!!.findViewById<TextView>(R.id.note_follow).setText("关注")
                    this.getView()!!.findViewById<TextView>(R.id.note_follow)
                        .setBackgroundResource(R.drawable.follow_note_bg_text)
                    this.getView()!!.findViewById<TextView>(R.id.note_follow)
                        .setTextColor(Color.parseColor("#FA5555"))
                }
            } else {
                if (this.getView()!!.findViewById<TextView?>(R.id.note_follow) != null) {
                    this.getView()!!.findViewById<TextView>(R.id.note_follow).setText("取消关注")
                    this.getView()!!.findViewById<TextView>(R.id.note_follow)
                        .setBackground(null)
                    this.getView()!!.findViewById<TextView>(R.id.note_follow)
                        .setTextColor(Color.parseColor("#939498"))
                }
            }
            // isRead "1" posts EvenBktNotemodle("-1", 0) to EventControler subscribers.
            if (result!!.data.isRead == "1") {//已读
                var notemodle = EvenBktNotemodle("-1", 0)
                EventControler.getDefault().post(notemodle)
                android.util.Log.i("getIsAttenRespon: ", notemodle.toString())
            }
        }
        // Rows are rebuilt only when there are logs. For example, log A (text "hi", time "08:00",
        // one image p1) and log B (empty text, one video with smallPath s2 and path v2) give
        // ["hi,08:00", "p1", "s2。v2"]. A log with empty text adds no text row, but its files still
        // count.
        if (result != null && result!!.data.logs.size > 0) {
            lists.clear()
            list.clear()
            for (bean in result!!.data.logs) {
                list.add(bean)
                if (!TextUtils.isEmpty(bean.text)) {
                    lists.add(bean.text.toString() + "," + bean.time)
                }
            }
            // Image paths from every log are gathered into one row, whatever log they came from.
            var sb = ""
            for (bean in result!!.data.logs) {
                // Each file of a log with type "image" goes to the image row.
                if (bean.files != null && bean.files.size > 0) {

                    for (bean in bean.files) {
                        if ("image".equals(bean.getFileType())) {
                            sb += bean.path + ","
                        }
                    }
                }
            }
            if (sb != "") {
                // Drops the trailing comma added after the last path.
                sb = sb.substring(0, sb.length - 1)
                lists.add(sb)
            }
            // Every "files"-type file is written as smallPath, "。", path, so binhod and the click
            // handlers can split each pair again.
            var sbf = ""
            for (bean in result!!.data.logs) {
                if (bean.files != null && bean.files.size > 0) {
                    // Likewise, each file with type "files" goes to the video row.
                    for (bean in bean.files) {
                        if ("files".equals(bean.getFileType())) {
                            sbf += "${bean.smallPath}。${bean.path},"
                        }
                    }
                }
            }
            if (sbf != "") {
                // Drops the trailing comma after the last pair.
                sbf = sbf.substring(0, sbf.length - 1)
                lists.add(sbf)
            }

            // The null check guards against a layout without the placeholder. Both views are
            // switched together.
            if (this.getView()!!.findViewById<RelativeLayout?>(R.id.null_list) != null) {
                this.getView()!!.findViewById<RelativeLayout>(R.id.null_list).visibility = View.GONE
                this.getView()!!.findViewById<NestedScrollView>(R.id.note_nrlist).visibility =
                    View.VISIBLE
            }
        } else {
            // With a null result or no logs, lists and list keep their earlier contents; only the
            // placeholder is shown over them.
            if (this.getView()!!.findViewById<RelativeLayout?>(R.id.null_list) != null) {
                this.getView()!!.findViewById<RelativeLayout>(R.id.null_list).visibility =
                    View.VISIBLE
                this.getView()!!.findViewById<NestedScrollView>(R.id.note_nrlist).visibility =
                    View.GONE
            }
        }

        if (ILoginService.getIntance().lastUserId == userId) {
            if (this.getView()!!.findViewById<TextView?>(R.id.note_follow) != null) {
                var v: TextView = this.getView()!!.findViewById(R.id.note_follow)
                v.visibility = View.INVISIBLE
            }
        } else {
            if (this.getView()!!.findViewById<TextView?>(R.id.note_follow) != null) {
                var v: TextView = this.getView()!!.findViewById(R.id.note_follow)
                v.visibility = View.VISIBLE
            }
        }
        // The adapter reads lists by position, so it must be notified after lists is rebuilt.
        if (this.getView()!!.findViewById<RecyclerView?>(R.id.note_list) != null) {
            this.getView()!!.findViewById<RecyclerView>(R.id.note_list).adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Only closes the dialog and shows a non-empty message. Rows and header stay as they were, and
     * isNet stays false, so the next load waits until setUserVisibleHint finds the department text
     * empty.
     */
    override fun getIjournalListsError(errMsg: String?) {
        if (progressDialog != null) {
            progressDialog.dismiss()
        }
        if (context != null && !TextUtils.isEmpty(errMsg)) {
            Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun getLogRelationSuccess(result: LogRelationRspon?) {

    }

    override fun getLogRelationError(errMsg: String?) {

    }

    override
    /**
     * Flips the label based on its current text, not on result: any label other than "关注" becomes
     * "关注", and "关注" becomes "取消关注". It then posts result?.data with code 1 so subscribers learn
     * of the change.
     */
    fun getIsAttenRespon(result: IsAttenRespon?) {
        if (this.getView()!!.findViewById<TextView>(R.id.note_follow).text != "关注") {//未关注 取消关注
            this.getView()!!.findViewById<TextView>(R.id.note_follow).text = "关注"
            this.getView()!!.findViewById<TextView>(R.id.note_follow)
                .setBackgroundResource(R.drawable.follow_note_bg_text)
            this.getView()!!.findViewById<TextView>(R.id.note_follow)
                .setTextColor(Color.parseColor("#FA5555"))
        } else {//取消关注
            this.getView()!!.findViewById<TextView>(R.id.note_follow).text = "取消关注"
            this.getView()!!.findViewById<TextView>(R.id.note_follow)
                .setBackground(null)
            this.getView()!!.findViewById<TextView>(R.id.note_follow)
                .setTextColor(Color.parseColor("#939498"))


        }
        var notemodle = EvenBktNotemodle(result?.data, 1)
        EventControler.getDefault().post(notemodle)
        android.util.Log.i("getIsAttenRespon: ", notemodle.toString())
    }

    /**
     * Builds the header and rows the same way as getIjournalListsSuccess; onViewCreated uses it to
     * redraw a cached response. Unlike that method, it does not check that the views exist, post
     * the isRead event or set the follow button's visibility, and every lookup expects the view to
     * be attached.
     */
    fun setDatalist(result: NoteListDataResp?) {
        if (result != null) {
            if (!TextUtils.isEmpty(result!!.data.headerIcon)) {
                JHImageLoader.with(context).asCircle().url(result!!.data.headerIcon)
                    .error(R.drawable.use_headimg).into(
                        this.getView()!!.findViewById(R.id.use_img)
                    )
                imgsrc = result!!.data.headerIcon
            } else {
                JHImageLoader.with(context).asCircle().url(R.drawable.use_headimg)
                    .error(R.drawable.use_headimg).into(
                        this.getView()!!.findViewById(R.id.use_img)
                    )
                imgsrc = "lcc"
            }
            resulted = result
            this.getView()!!.findViewById<TextView>(R.id.use_nam).setText(result!!.data.name)

            this.getView()!!.findViewById<TextView>(R.id.use_adress)
                .setText(result!!.data.departmentName)

            if (result!!.data.isAttention.equals("0")) {
                this.getView()!!.findViewById<TextView>(R.id.note_follow).setText("关注")
                this.getView()!!.findViewById<TextView>(R.id.note_follow)
                    .setBackgroundResource(R.drawable.follow_note_bg_text)
                this.getView()!!.findViewById<TextView>(R.id.note_follow)
                    .setTextColor(Color.parseColor("#FA5555"))
            } else {
                this.getView()!!.findViewById<TextView>(R.id.note_follow).setText("取消关注")
                this.getView()!!.findViewById<TextView>(R.id.note_follow)
                    .setBackground(null)
                this.getView()!!.findViewById<TextView>(R.id.note_follow)
                    .setTextColor(Color.parseColor("#939498"))
            }

        }
        // A null result or empty logs leaves lists unchanged and shows the placeholder.
        if (result != null && result!!.data.logs.size > 0) {
            lists.clear()
            list.clear()
            for (bean in result!!.data.logs) {
                list.add(bean)
                if (!TextUtils.isEmpty(bean.text)){
                    lists.add(bean.text.toString() + "," + bean.time)
                }
            }
            var sb = ""
            for (bean in result!!.data.logs) {
                if (bean.files != null && bean.files.size > 0) {
                    for (bean in bean.files) {
                        if ("image".equals(bean.getFileType())) {
                            sb += bean.path + ","
                        }
                    }
                }
            }
            if (sb != "") {
                sb = sb.substring(0, sb.length - 1)
                lists.add(sb)
            }
            var sbf = ""
            for (bean in result!!.data.logs) {
                if (bean.files != null && bean.files.size > 0) {
                    for (bean in bean.files) {
                        if ("files".equals(bean.getFileType())) {
                            sbf += "${bean.smallPath}。${bean.path},"
                        }
                    }
                }
            }
            if (sbf != "") {
                sbf = sbf.substring(0, sbf.length - 1)
                lists.add(sbf)
            }

            this.getView()!!.findViewById<RelativeLayout>(R.id.null_list).visibility = View.GONE
            this.getView()!!.findViewById<NestedScrollView>(R.id.note_nrlist).visibility =
                View.VISIBLE

        } else {
            this.getView()!!.findViewById<RelativeLayout>(R.id.null_list).visibility = View.VISIBLE
            this.getView()!!.findViewById<NestedScrollView>(R.id.note_nrlist).visibility = View.GONE

        }
        this.getView()!!.findViewById<RecyclerView>(R.id.note_list).adapter?.notifyDataSetChanged()
    }


    /**
     * A current label of "关注" sends "0" for userId, and any other label sends "1".
     */
    override fun onClick(v: View?) {//关注
        if (v != null) {
            when (v.id) {
                // The label text is the only record of follow state here, so the request depends
                // on getIjournalListsSuccess, setDatalist or getIsAttenRespon having set it.
                R.id.note_follow ->
                    if (this.getView()!!.findViewById<TextView>(R.id.note_follow).text != "关注") {
                        woktrackPerseter.isAttention(userId, "1")
                    } else {
                        woktrackPerseter.isAttention(userId, "0")
                    }
            }
        }

    }

    override
    /**
     * Drives loading from the pager's visibility hint. A show sets isfragmentshow, and with isNet
     * true that starts setNetData(true).
     */
    fun setUserVisibleHint(isVisibleToUser: Boolean) {  //isVisibleToUser这个boolean值表示:该Fragment的UI 用户是否可见
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            isfragmentshow = true
        } else {  //相当于Fragment的onPause
            // isNet turns false only inside setNetData(true), which also assigns progressDialog. So progressDialog is
            // initialized whenever this dismiss runs.
            if (!isNet) {
                progressDialog.dismiss()
            }
        }
        // Before onCreateView there is no view. The flags stay set so that onCreateView can start
        // the load.
        if (this.view == null){
            return
        }
        // An empty department text means no header has been filled yet, so a load is allowed
        // again. The same happens when a response carried an empty departmentName.
        if (this.getView()!!.findViewById<TextView?>(R.id.use_adress) != null){
            if (TextUtils.isEmpty(this.getView()!!.findViewById<TextView>(R.id.use_adress).text)){
                isNet = true
            }
        }

        // Example: the first show, with the view ready and an empty header, sets isNet true and
        // loads. A later call after the header is filled takes the else-if, which clears
        // isfragmentshow and calls setNetData(false), which does nothing, so no reload happens.
        if (isfragmentshow && isNet) {
            setNetData(true)

        } else if (isfragmentshow) {
            isfragmentshow = false
            setNetData(false)
        }
    }

    /**
     * isgo false does nothing. isgo true sends one request for date, orgId and userId and shows a
     * loading dialog, which both list callbacks dismiss.
     */
    fun setNetData(isgo: Boolean) {
        if (!isgo) {
        } else {
            // This must stay before the dialog is created, because setUserVisibleHint uses !isNet
            // to mean that progressDialog exists.
            isNet = false
            woktrackPerseter.getnJobLog(
                date, orgId,
                userId
            )
            // A new dialog is built from activity and the text "加载中..." on every load, and
            // replaces the reference to the earlier one.
            progressDialog = ProgressDialogUtils.getDialog(activity, "加载中...");
            progressDialog.show()
        }

    }
}
