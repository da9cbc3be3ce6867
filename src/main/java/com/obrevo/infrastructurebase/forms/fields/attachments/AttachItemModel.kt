package com.obrevo.infrastructurebase.forms.fields.attachments

import android.net.Uri
import java.io.File

/**
 * One picked attachment: where it came from and the local copy that can be read.
 */
data class AttachItemModel(val fileUri: Uri?, val filePath: String?, val file: File?)
