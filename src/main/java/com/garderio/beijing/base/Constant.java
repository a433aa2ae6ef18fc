/*
 * Fixed texts of the app.
 */
package com.garderio.beijing.base;

public class Constant {
    /**
     * The agreement shown on first launch; the two bracketed titles open their pages.
     */
    public static final String xieyi = "欢迎使用本应用！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读《用户协议》和《隐私政策》，"
            + "了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述条款。";
}
