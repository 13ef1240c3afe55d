// Stand-in for the PDF viewer library (served by no registry here): the scroll handle a
// configuration may name; this stand-in draws nothing, so it holds nothing.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
