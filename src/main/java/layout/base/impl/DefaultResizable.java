package layout.base.impl;

import androidx.annotation.RequiresApi;

/**
 * 可调整大小的控件的实现
 */
@RequiresApi
public class DefaultResizable implements Resizable {

}
