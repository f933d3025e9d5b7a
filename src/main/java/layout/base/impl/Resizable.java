package layout.base.impl;

/**
 * 可调整大小的控件
 */
public interface Resizable {

}
