/*
 * Marker type with no methods; input rows only store it and check it for null.
 */
package com.dalvano.diaomao163.view;

public interface OnTextChangeListener {
}
