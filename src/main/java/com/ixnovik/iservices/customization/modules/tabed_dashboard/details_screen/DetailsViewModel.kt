/*
 * Downloads an attachment into the external storage root on an IO coroutine and posts the saved
 * File through a LiveData for observers. Before any download starts, the destination path is
 * checked to make sure it resolves inside that directory.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.details_screen

import android.os.Environment

import androidx.lifecycle.MutableLiveData

import com.ixnovik.iservices.appUtils.OtherUtils.Downloader
import com.ixnovik.iservices.customization.modules.tabed_dashboard.AttachmentModel
import com.obrevo.infrastructurebase.base.BaseViewModel

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DetailsViewModel :BaseViewModel(){
    val job = Job()
    /**
     * All downloads run on this IO scope, so cancelling job cancels any that are still running.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + job)
    var downloded:MutableLiveData<File>? = MutableLiveData()
    fun downloadAttchment(attachmentModel:AttachmentModel){
        val baseDir = Environment.getExternalStorageDirectory()
        // The extension is taken as the part after the last dot of fileURL's final path segment,
        // as DetailsFragment does; for "a.pdf" it gives "pdf".
        val dest = File(baseDir.absolutePath+"/"+ attachmentModel.fileName + "."+attachmentModel.fileURL!!.substringAfterLast('/').substringAfterLast('.') )
        // Skips the download when the built path resolves outside baseDir, for example when
        // fileName contains "../"; nothing is posted in that case.
        if (!isInsideDirectory(baseDir, dest)) {
            return
        }
        ioScope.launch {
            Downloader.DownloadFile(context, attachmentModel.fileFullURL,dest)
            downloded!!.postValue(dest)
        }

    }

    private fun isInsideDirectory(baseDir: File, file: File): Boolean {
        // The trailing separator stops a sibling such as "/sdcardX" from matching the base
        // "/sdcard".
        val basePath = baseDir.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return file.canonicalPath.startsWith(basePath)
    }
}
