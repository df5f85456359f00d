/*
 * Edits one certificate in a list passed between screens, or shows a single certificate read-only.
 * Callers either start it for a result with the list, a position and an update flag, or start it
 * with one health-list entry. In onCreate that entry takes precedence: it fills and disables every
 * field and hides save. Otherwise save checks type and code, writes the four fields and the
 * picture's web path into a copy of the list, appends the bean when it is new, and returns the
 * whole list with result code 100. The picture comes from the album component: its web path is
 * stored and its local path is displayed.
 */
package com.jh.orgManage.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.jh.albumsinterface.contants.AlbumsContants
import com.jh.albumsinterface.dto.AlbumsAttrs
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener
import com.jh.albumsinterface.interfaces.IStartAlbumsInterface
import com.jh.component.getImpl.ImplerControl
import com.jh.fragment.JHFragmentActivity
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.jhstyle.view.JHTitleBar
import com.jh.jhtool.toast.JHToastUtils
import com.jh.orgManage.bean.OrgCerUploadBean
import com.jh.orgManage.bean.OrgGetHealthListRes
import com.pelmedor.commonlib.orgmanagecomponent.R

/**
 * One certificate of an employee: added to or changed in the list it was given (result 100 with
 * "dataList"), or only shown.
 */
class OrgAddCertificationActivity : JHFragmentActivity() {
    companion object {
        /**
         * position defaults to -1, which only suits isUpdate false; with isUpdate true onCreate
         * indexes dataList at position, so it must lie inside the list.
         */
        fun startActivityForResult(
            activity: Activity,
            requestCode: Int,
            position: Int = -1,
            isUpdate: Boolean,
            dataBeans: ArrayList<OrgCerUploadBean.DataBean>
        ) {
            val intent = Intent(activity, OrgAddCertificationActivity::class.java)
                .putExtra("position", position).putExtra("isUpdate", isUpdate).putExtra("dataList", dataBeans)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * View-only entry: the content extra makes onCreate skip the list path entirely and show
         * no save button.
         */
        fun startActivity(context: Context, content: OrgGetHealthListRes.DataContent) {
            context.startActivity(Intent(context, OrgAddCertificationActivity::class.java).putExtra("content", content))
        }
    }

    /**
     * Web path of the picture that save writes into the bean; it stays empty until a photo is
     * chosen or an existing bean is loaded.
     */
    private var picPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_org_add_certification)
        val title = findViewById<JHTitleBar>(R.id.org_cer_title)
        title.setTitleText("证件信息")
        title.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
            }
        })
        // The order matters: these four fields line up by index with the value lists below and
        // with texts[0] to texts[3] on save (type, code, issue date, expiry).
        val fields = listOf(R.id.org_cer_type, R.id.org_cer_code, R.id.org_cer_issue_date, R.id.org_cer_expire)
            .map { findViewById<EditText>(it) }
        val pic = findViewById<ImageView>(R.id.org_cer_pic)
        // A non-null content means view-only mode; when the screen is started for a result this
        // extra is absent and the value is null.
        val content = intent.getSerializableExtra("content") as OrgGetHealthListRes.DataContent?
        if (content != null) {
            val values = listOf(content.certificateType, content.certificateCode, content.issueDate, content.certExpire)
            fields.forEachIndexed { i, field ->
                field.setText(values[i])
                field.isEnabled = false
            }
            JHImageLoader.with(this).url(content.picture).into(pic)
            findViewById<View>(R.id.org_cer_save).visibility = View.GONE
            // Returns before any list handling, so the view-only path never reads dataList, which
            // that start call does not pass.
            return
        }
        @Suppress("UNCHECKED_CAST")
        val dataList = ArrayList(intent.getSerializableExtra("dataList") as ArrayList<OrgCerUploadBean.DataBean>)
        val position = intent.getIntExtra("position", -1)
        val isUpdate = intent.getBooleanExtra("isUpdate", false)
        if (isUpdate) {
            // For example, position 2 in a list of three fills the form from the third bean; its
            // picPath is kept unless a new photo is chosen.
            val bean = dataList[position]
            val values = listOf(bean.certificateType, bean.certificateCode, bean.issueDate, bean.certExpire)
            fields.forEachIndexed { i, field -> field.setText(values[i]) }
            picPath = bean.picPath
            JHImageLoader.with(this).url(picPath).into(pic)
        }
        pic.setOnClickListener { choosePhoto(pic) }
        findViewById<View>(R.id.org_cer_save).setOnClickListener {
            val texts = fields.map { it.text.toString().trim() }
            // Only type and code are required; issue date and expiry may be left empty.
            if (texts[0].isEmpty() || texts[1].isEmpty()) {
                JHToastUtils.showLongToast("请输入证件类型和编号")
                return@setOnClickListener
            }
            // An update changes the bean already held in the copied list, so nothing is added; a
            // new bean is appended at the end.
            val bean = if (isUpdate) dataList[position] else OrgCerUploadBean.DataBean()
            bean.certificateType = texts[0]
            bean.certificateCode = texts[1]
            bean.issueDate = texts[2]
            bean.certExpire = texts[3]
            bean.picPath = picPath
            if (!isUpdate) dataList.add(bean)
            // The caller reads back result code 100 and the full list, not just the changed bean.
            setResult(100, Intent().putExtra("dataList", dataList))
            finish()
        }
    }

    private fun choosePhoto(pic: ImageView) {
        val attrs = AlbumsAttrs()
        attrs.title = "证件照片"
        attrs.isSingleChoose = true
        attrs.max_choose_count = 1
        attrs.isAutoUpload = true
        attrs.dialogType = AlbumsContants.AlbumsDialogType.All
        // The album component is fetched from the registry by its name and interface name and cast
        // to IStartAlbumsInterface.
        val albums = ImplerControl.getInstance().getImpl("jhalbums", "IStartAlbumsInterface", null) as IStartAlbumsInterface
        albums.showAlbumsDialog(this, attrs, object : IOnChoosePhotoFinishedListener {
            override fun choosePhotoFinished(attrs: AlbumsAttrs) {
                val photos = attrs.selectedPhoto
                // Single choice with a maximum of one, so only the first photo is used; a null or
                // empty selection leaves the picture unchanged.
                if (photos != null && photos.size > 0) {
                    // The web path is kept for saving, while the image view loads the local path.
                    picPath = photos[0].webPath
                    JHImageLoader.with(this@OrgAddCertificationActivity).url(photos[0].localPath).into(pic)
                }
            }

            override fun choosePhotoCanceled() {
            }

            override fun cantTakePhoto(msg: String) {
                JHToastUtils.showLongToast(msg)
            }
        })
    }
}
