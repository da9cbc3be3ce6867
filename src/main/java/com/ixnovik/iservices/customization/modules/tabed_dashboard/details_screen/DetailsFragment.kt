/*
 * Shows one DetailsModel and lets the user open its attachments, downloading each one first when
 * needed. Tapping a row builds a target file under external storage. If that file exists it opens
 * directly; otherwise startDownload enqueues it with DownloadManager and registers
 * onDownloadComplete. When the broadcast id matches downloadID, the receiver opens the file and
 * unregisters itself. downloadFile is the state that openFile reads, so it must be set before
 * either path runs.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixnovik.iservices.R
import com.ixnovik.iservices.customization.modules.tabed_dashboard.AttachmentModel
import com.ixnovik.iservices.databinding.FragmentDetailsBinding
import com.obrevo.infrastructurebase.base.BaseFragment
import com.obrevo.infrastructurebase.data.source.remote.Resource
import com.obrevo.infrastructurebase.data.source.remote.Status
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File

class DetailsFragment : BaseFragment<FragmentDetailsBinding>() {
    val detailsViewModel: DetailsViewModel by lazy {
        getViewModel()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // Expects the "details" argument set by DetailsActivity; if it is missing, the !! or the
        // cast throws.
        val details = arguments!!.getSerializable("details") as DetailsModel
        binding.detialsModel = details
        binding.attachments.layoutManager = LinearLayoutManager(context!!,LinearLayoutManager.VERTICAL,false)
        details.attachment?.let {
            // A null or empty attachment list leaves the list without an adapter and leaves
            // attachesTitle as it was.
            if (it.isNotEmpty()){
                // The list is wrapped in a ready-made SUCCESS resource, so the adapter never loads
                // anything itself.
                val adapter = DetailsAttachmentsAdapter(context!!, Resource(Status.SUCCESS,it as ArrayList<AttachmentModel>,"")){
                    val baseDir = Environment.getExternalStorageDirectory()
                    // The extension is taken as the part after the last dot of fileURL's final
                    // path segment; for "a.pdf" it gives "pdf".
                    val target = File("${baseDir.absolutePath}/${it.fileName}.${it.fileURL!!.substringAfterLast('/').substringAfterLast('.')}")
                    // If the name, after segments such as ".." are resolved, points outside
                    // baseDir, the tap does nothing.
                    if (isInsideDir(baseDir, target)) {
                        // Kept in a field because openFile and the completion receiver read it
                        // later.
                        downloadFile = target
                        if (downloadFile!!.exists()){
                            openFile()
                        }else{
                        startDownload(downloadFile!!,it.fileFullURL!!)
                        }
                    }
                  }
                binding.attachments.adapter = adapter
                binding.attachesTitle.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Adding the separator stops a sibling such as /sdcard2 from matching /sdcard, and dir itself
     * does not count as inside.
     */
    private fun isInsideDir(dir: File, file: File): Boolean =
        file.canonicalPath.startsWith(dir.canonicalPath + File.separator)

    override fun onDestroy() {
        super.onDestroy()
    }

     var downloadID: Int? = null
     var downloadFile: File? = null
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            //Fetching the download id received with the broadcast
            //Checking if the received broadcast is for our enqueued download by matching download id
            val id: Long =
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            // A broadcast that arrives before any download has been enqueued is ignored.
            downloadID?.let {
                val x = "${id.toInt()}::$downloadID"
                // Both sides are compared as Int, because downloadID holds the enqueued Long
                // converted with toInt.
                if (downloadID == id.toInt()) {
                    wrapingLoading(null)
                    openFile()
                    // Removes the receiver after the matching broadcast, pairing with the
                    // registration in startDownload.
                    activity!!.unregisterReceiver(this)
                } }
        }
    }
     /**
      * Opens downloadFile through a chooser, using a FileProvider content URI whose authority is
      * packageName + ".provider". That authority must match a provider the app declares. A failure
      * in hideDialogLoading is swallowed so that the file still opens.
      */
     fun openFile() {
         try{
             hideDialogLoading()
         }
         catch (ex : Exception){

         }
        val uri = FileProvider.getUriForFile(
            context!!,
            context!!.packageName + ".provider",
            downloadFile!!
        )
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            // The MIME type comes from the extension, so "pdf" gives application/pdf; an unknown
            // extension gives null.
            this.setDataAndType(uri,MimeTypeMap.getSingleton().getMimeTypeFromExtension(downloadFile!!.extension))
            // Lets the chosen app read the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        startActivity(Intent.createChooser(intent, "Share File"))
    }

    /**
     * Registers the completion receiver before enqueueing, so the broadcast for this download
     * cannot arrive unheard. The loading dialog then stays until onDownloadComplete sees the
     * matching id.
     */
    fun startDownload(file: File,url : String) {
         activity!!.registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        showDialogLoading()
         val request = DownloadManager.Request(Uri.parse(url))
                 .setTitle(file.name)
                 .setDescription("Downloading")
                 .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                 .setDestinationUri(Uri.fromFile(file))
                 .setAllowedOverMetered(true)
                 .setAllowedOverRoaming(true)
        val dm = activity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
          // The id is stored so the receiver can recognise this download's completion broadcast.
          downloadID = dm.enqueue(request).toInt()
     }

    companion object {

        fun newInstance() =
            DetailsFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_details
}
