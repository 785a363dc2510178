package widget;

/**
 * 显示方向常量
 */
public enum Orientation {
    /**
     * 水平方向显示
     */
    HORIZONTAL,

    /**
     * 垂直方向显示
     */
    VERTICAL

}
