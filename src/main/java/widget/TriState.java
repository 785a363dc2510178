package widget;

/**
 * 三个状态的枚举
 */
public enum TriState {
    /**
     * 打开
     */
    On,
    /**
     * 关闭
     */
    Off,
    /**
     * 自动
     */
    Auto
}
