/*
 * Stand-in server (for the platform's server, which can't be had): accounts — login and logout,
 * codes, register, password and phone changes, unbinding, deletion; organisations; the newest
 * app version.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

class AccountServices {
    static void register(Map<String, Call.Handler> m) {
        m.put("portal.login.loginService.login", AccountServices::login);
        m.put("portal.login.loginService.loginOut", Call.login(c -> {
            BackendServer.endSessions("", c.token);
            return Call.ok("{}", "退出成功");
        }));
        m.put("wx.yzm.yzmService.sendYzm", AccountServices::sendYzm);
        m.put("wx.service.user.userInfoService.register", AccountServices::register);
        m.put("wx.service.user.userInfoService.updatePassword", AccountServices::updatePassword);
        m.put("wx.service.user.userInfoService.updateSjhm", Call.login(AccountServices::updateSjhm));
        m.put("wx.service.user.userInfoService.deleteUserInfo", Call.login(c -> {
            String id = c.userId();
            BackendServer.table("users").remove(c.user());
            BackendServer.endSessions(id, c.token);
            return Call.ok("{}", "注销成功");
        }));
        m.put("wx.service.user.userInfoService.liftSjhm", Call.login(AccountServices::liftSjhm));
        m.put("mgr.service.organization.JgbmService.selectJgbmList", c -> Call.rows(Call.where("orgs", row -> true)));
        m.put("app.service.mobile.VersionService.checkVersion", AccountServices::checkVersion);
    }

    static JSONObject userInfo(JSONObject user, String token) {
        JSONObject info = Call.pick(user, "id", "userName", "sjhm", "bmmc", "QQZT", "WXZT");
        info.put("token", token);
        return info;
    }

    static String login(Call c) {
        JSONObject user = Call.find("users", "sjhm", c.str("sjhm"));
        if (user == null || !user.getString("mm").equals(c.str("mm"))) {
            return Call.fail("手机号或密码错误");
        }
        return Call.ok(userInfo(user, BackendServer.newSession(user.getString("id"))), "登录成功");
    }

    static String sendYzm(Call c) {
        if (!c.str("sjhm").matches("1\\d{10}")) {
            return Call.fail("请输入正确的手机号");
        }
        BackendServer.newCode(c.str("sjhm"));
        return Call.ok("{}", "验证码已发送");
    }

    static String register(Call c) {
        String sjhm = c.str("sjhm");
        if (Call.find("users", "sjhm", sjhm) != null) {
            return Call.fail("该手机号已注册");
        }
        if (c.str("mm").length() < 6) {
            return Call.fail("密码至少6位");
        }
        if (!BackendServer.takeCode(sjhm, c.str("yzm"))) {
            return Call.fail("验证码错误");
        }
        JSONObject user = new JSONObject(true);
        user.put("id", BackendServer.newId("NU"));
        user.put("userName", "用户" + sjhm.substring(sjhm.length() - 4));
        user.put("sjhm", sjhm);
        user.put("mm", c.str("mm"));
        user.put("bmmc", "");
        user.put("QQZT", "N");
        user.put("WXZT", "N");
        BackendServer.table("users").add(user);
        return Call.ok("{}", "注册成功");
    }

    static String updatePassword(Call c) {
        JSONObject user = Call.find("users", "sjhm", c.str("sjhm"));
        if (user == null) {
            return Call.fail("该手机号未注册");
        }
        if (c.str("mm").length() < 6) {
            return Call.fail("密码至少6位");
        }
        if (!BackendServer.takeCode(c.str("sjhm"), c.str("yzm"))) {
            return Call.fail("验证码错误");
        }
        user.put("mm", c.str("mm"));
        return Call.ok("{}", "密码修改成功");
    }

    static String updateSjhm(Call c) {
        if (Call.find("users", "sjhm", c.str("sjhm")) != null) {
            return Call.fail("该手机号已被使用");
        }
        if (!BackendServer.takeCode(c.str("sjhm"), c.str("yzm"))) {
            return Call.fail("验证码错误");
        }
        c.user().put("sjhm", c.str("sjhm"));
        return Call.ok(userInfo(c.user(), c.token), "手机号修改成功");
    }

    static String liftSjhm(Call c) {
        String field = "1".equals(c.str("type")) ? "WXZT" : "2".equals(c.str("type")) ? "QQZT" : null;
        if (field == null || !c.str("sjhm").equals(c.user().getString("sjhm"))) {
            return Call.fail("参数错误");
        }
        if (!"Y".equals(c.user().getString(field))) {
            return Call.fail("该账号未绑定");
        }
        c.user().put(field, "N");
        return Call.ok("{}", "解绑成功");
    }

    static String checkVersion(Call c) {
        JSONObject version = Call.pick(BackendServer.table("version").getJSONObject(0), "versionCode", "versionName", "downloadUrl", "updateContent");
        int min = BackendServer.table("version").getJSONObject(0).getIntValue("minVersionCode");
        version.put("forceUpdate", c.num("versions", 0) < min ? "1" : "0");
        return Call.ok(version);
    }
}
