package com.ixnovik.iservices;

import androidx.core.content.FileProvider;

/**
 * The FileProvider of PDFModuleActivity's share authority: a provider class stands in the manifest once, so the
 * second authority needs a class of its own.
 */
public class PdfFileProvider extends FileProvider {
}
