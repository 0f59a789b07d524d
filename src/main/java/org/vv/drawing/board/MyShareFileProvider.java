/*
 * Subclasses FileProvider without adding code, giving the app its own provider class.
 */
package org.vv.drawing.board;

import androidx.core.content.FileProvider;

public class MyShareFileProvider extends FileProvider {
}
