/*
 * Fills one row of the work-note list from the string at that position in activity.lists. A row
 * shows either a text note, split into content and time, or a set of image or video thumbnails.
 * Media entries are split on commas into at most three thumbnail slots, and any further items are
 * counted as "+N". After the row's views are set, every row gets the same click wiring: one
 * preview Intent and one path list, each shared through a Ref holder among the listeners.
 */
package com.jh.wmenucompoent.signrecords.activity

import android.content.Intent
import android.util.Log
import com.jh.wmenucompoent.signrecords.adpter.KnoteAdpter
import com.jh.wmenucompoent.signrecords.adpter.KnoteHodle
import com.jh.wmenucompoent.signrecords.adpter.isMediaEntry
import com.pelmedor.commonlib.wmenucompoent.R
import kotlin.jvm.internal.Ref

/**
 * Adapter callback that KnoteAdpter invokes per row; it holds the activity so each bind reads the
 * current activity.lists directly instead of keeping its own copy.
 */
class WorkNoteBindListener constructor (private val activity: WorkNoteListActivity)  : KnoteAdpter.BindhodleInterface {
    /**
     * Each branch resets every view it touches, so a recycled holder from a different row type
     * does not keep stale visibility codes; the numeric codes are interpreted inside KnoteHodle.
     */
    override fun binhod(hodler: KnoteHodle, position: Int) {
        // Entries without "png"/"jpg"/"jpeg"/"mp4" are text notes in the form "content,time"
        if(!isMediaEntry(activity.lists[position])){
            // The time follows the last comma, so the content may hold commas itself.
            hodler.setText(R.id.nr,activity.lists[position].substringBeforeLast(","))
            // With no comma at all, Kotlin's substringBeforeLast and substringAfterLast both
            // return the whole string, so content and time show the same text; e.g. "Meeting,
            // agenda,09:30" gives content "Meeting, agenda" and time "09:30".
            hodler.setText(R.id.time,activity.lists[position].substringAfterLast(","))
            hodler.setvTextvisibility(R.id.nr,1)
            hodler.setvTextvisibility(R.id.time,1)
            hodler.setvviewisibility(R.id.line1,1)
            hodler.setvviewisibility(R.id.line2,0)
            hodler.setvviewisibility(R.id.line3,0)
            hodler.setvviewisibility(R.id.line4, 0)
            hodler.setLinavisibility(R.id.imgs,0)
            hodler.setRinavisibility(R.id.rimgd,0)
            hodler.setRinavisibility(R.id.vimgd,0)
            // The first test is simply "a next entry exists", so the last row never indexes past
            // the end; when the following row is media, line1 gets the other code.
            if(position+1<=(activity.lists.size-1) && isMediaEntry(activity.lists[position+1]))
            {
                hodler.setvviewisibility(R.id.line1,0)
            }
        }else if(isMediaEntry(activity.lists[position])){
            // An entry containing both a picture extension and "mp4" takes the video branch,
            // because this test requires "mp4" to be absent. Any text containing "png", "jpg" or
            // "jpeg" anywhere is treated as images.
            if(!activity.lists[position].contains("mp4")){
                // The image branch starts from the grid layout; the single-image case below then
                // overrides these codes to use the larger rimgd layout instead.
                hodler.setImgvisibility(R.id.video1,0)
                hodler.setImgvisibility(R.id.video2,0)
                hodler.setImgvisibility(R.id.video3,0)
                hodler.setRinavisibility(R.id.rimgd, 0)
                hodler.setRinavisibility(R.id.vimgd,0)
                hodler.setLinavisibility(R.id.imgs,1)
                hodler.setvTextvisibility(R.id.nr,0)
                hodler.setvTextvisibility(R.id.time,0)
                hodler.setvviewisibility(R.id.line1,0)
                hodler.setvviewisibility(R.id.line2,0)
                hodler.setvviewisibility(R.id.line3,0)
                hodler.setvviewisibility(R.id.line4,0)
                // A blank part still counts, so "a.png,,b.png" yields three entries and the empty
                // path goes to img2.
                val entries:List<String> =activity.lists[position].split(",")
                // One path goes to imgd rather than img1, and line3 gets the code that the
                // multi-item cases leave at 0.
                if(entries.size==1) {
                    hodler.setImgview(R.id.imgd, entries[0])
                    hodler.setRinavisibility(R.id.rimgd, 1)
                    hodler.setRinavisibility(R.id.vimgd,0)
                    hodler.setLinavisibility(R.id.imgs,0)
                    hodler.setvviewisibility(R.id.line1,0)
                    hodler.setvviewisibility(R.id.line2,0)
                    hodler.setvviewisibility(R.id.line3,1)
                    hodler.setvviewisibility(R.id.line4,0)
                }
                // Two images fill img1 and img2; img3 and imgnum receive code 2 because there is
                // nothing for them to show.
                if(entries.size==2) {
                    hodler.setImgvisibility(R.id.img3,2)
                    hodler.setImgvisibility(R.id.img2,1)
                    hodler.setvTextvisibility(R.id.imgnum,2)
                    hodler.setImgview(R.id.img1, entries[0])
                    hodler.setImgview(R.id.img2, entries[1])
                }
                // Exactly three images fill all slots; imgnum keeps code 2 since there is no
                // overflow count.
                if(entries.size==3) {
                    hodler.setImgvisibility(R.id.img2,1)
                    hodler.setvTextvisibility(R.id.imgnum,2)
                    hodler.setImgview(R.id.img1, entries[0])
                    hodler.setImgview(R.id.img2, entries[1])
                    hodler.setImgview(R.id.img3, entries[2])
                    hodler.setImgvisibility(R.id.img3,1)
                }
                // Only the first three paths are bound; the rest are counted, e.g.
                // "a.png,b.png,c.png,d.png,e.png" splits into 5 and shows "+2".
                if(entries.size>3) {
                    hodler.setImgvisibility(R.id.img2,1)
                    hodler.setImgvisibility(R.id.img3,1)
                    hodler.setvTextvisibility(R.id.imgnum,1)
                    hodler.setImgview(R.id.img1, entries[0])
                    hodler.setImgview(R.id.img2, entries[1])
                    hodler.setImgview(R.id.img3, entries[2])
                    hodler.setvTextvisibility(R.id.imgnum,1)
                    var num = entries.size - 3
                    hodler.setText(R.id.imgnum, "+${num}")
                }
            } else if(activity.lists[position].contains("mp4")){
                hodler.setRinavisibility(R.id.rimgd, 0)
                hodler.setRinavisibility(R.id.vimgd,0)
                hodler.setLinavisibility(R.id.imgs,1)
                hodler.setvTextvisibility(R.id.nr,0)
                hodler.setvTextvisibility(R.id.time,0)
                hodler.setvviewisibility(R.id.line1,0)
                hodler.setvviewisibility(R.id.line2,0)
                hodler.setvviewisibility(R.id.line3,0)
                hodler.setvviewisibility(R.id.line4,0)
                hodler.setvTextvisibility(R.id.time,0)
                // Video entries use the same comma layout as images, so the slot logic below
                // mirrors the image cases with video1–video3 overlays added.
                val entries:List<String> =activity.lists[position].split(",")
                // For each video entry only the part before "。" is shown
                if(entries.size==1) {
                    // split never returns an empty list, so str[0] exists even when "。" is absent;
                    // in that case it is the whole entry.
                    val str = entries[0].split("。")
                    hodler.setImgview(R.id.img1, str[0].trim())
                    hodler.setImgvisibility(R.id.video1,1)
                    Log.i("binhod: ",str[0])
                    // A single video uses the img1 grid slot with the video1 overlay, unlike a
                    // single image, which uses imgd.
                    hodler.setImgvisibility(R.id.img3,2)
                    hodler.setImgvisibility(R.id.img2,2)
                    hodler.setImgvisibility(R.id.img1,1)
                }
                if(entries.size==2) {
                    val str = entries[0].split("。")
                    val str2= entries[1].split("。")
                    hodler.setImgvisibility(R.id.video1,1)
                    hodler.setImgvisibility(R.id.video2,1)
                    hodler.setImgvisibility(R.id.img3,2)
                    hodler.setImgvisibility(R.id.img2,1)
                    hodler.setvTextvisibility(R.id.imgnum,2)
                    hodler.setImgview(R.id.img1, str[0])
                    hodler.setImgview(R.id.img2, str2[0])
                }
                if(entries.size==3) {
                    val str = entries[0].split("。")
                    val str2= entries[1].split("。")
                    val str3= entries[2].split("。")
                    hodler.setImgvisibility(R.id.video1,1)
                    hodler.setImgvisibility(R.id.video2,1)
                    hodler.setImgvisibility(R.id.video3,1)
                    hodler.setImgvisibility(R.id.img2,1)
                    hodler.setvTextvisibility(R.id.imgnum,2)
                    hodler.setImgview(R.id.img1, str[0])
                    hodler.setImgview(R.id.img2, str2[0])
                    hodler.setImgview(R.id.img3, str3[0])
                    hodler.setImgvisibility(R.id.img3,1)
                }
                if(entries.size>3) {
                    val str = entries[0].split("。")
                    val str2= entries[1].split("。")
                    val str3= entries[2].split("。")
                    hodler.setImgvisibility(R.id.video1,1)
                    hodler.setImgvisibility(R.id.video2,1)
                    hodler.setImgvisibility(R.id.video3,1)
                    hodler.setImgvisibility(R.id.img2,1)
                    hodler.setImgvisibility(R.id.img3,1)
                    hodler.setvTextvisibility(R.id.imgnum,1)
                    hodler.setImgview(R.id.img1, str[0])
                    hodler.setImgview(R.id.img2, str2[0])
                    hodler.setImgview(R.id.img3, str3[0])
                    hodler.setvTextvisibility(R.id.imgnum,1)
                    // Same count as for images, e.g. six videos give "+3", written to
                    // imgnum.
                    var num = entries.size - 3
                    hodler.setText(R.id.imgnum, "+${num}")
                }
            }
        }
        // Every bind builds a fresh Intent aimed at NotePreviewActivity, carrying the extra "del"
        // = true; the target screen reads that extra.
        val intent: Intent = Intent()
        intent.setClass(activity, NotePreviewActivity::class.java)
        intent.putExtra("del", true)
        // Wrapping the Intent in Ref.ObjectRef gives all four listeners the same holder, so a
        // change one listener makes to element is seen by the others.
        val intentRef = Ref.ObjectRef<Intent>()
        intentRef.element = intent
        // Listeners are attached on every row, whichever branch ran, and each gets the row
        // position so it can find its entry in activity.lists when clicked.
        hodler.setImgOnclik(R.id.imgd, position,
            SingleClickListener(activity, intentRef, position))
        // One ArrayList, shared through this holder by the three slot listeners, is created anew
        // per bind, so rows never share path lists.
        val imglist = Ref.ObjectRef<ArrayList<String>>()
        imglist.element = ArrayList<String>()

        // Each slot gets its own listener class, so a tap can tell which of the three thumbnails
        // was chosen while it reads the same imglist and Intent.
        hodler.setImgOnclik(R.id.img1, position,
            FirstSlotClickListener(activity, imglist, position, intentRef))
        hodler.setImgOnclik(R.id.img2, position,
            SecondSlotClickListener(activity, imglist, position, intentRef))
        hodler.setImgOnclik(R.id.img3, position,
            ThirdSlotClickListener(activity,  imglist, position, intentRef))

    }


}
