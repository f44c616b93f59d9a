package com.zenvitor.xinchao.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Account endpoints of the stand-in API server: verification codes (printed, no SMS here), phone
 * and platform sign-in, binding, profile and avatar upload, cancellation, the member's flags.
 */
class AccountApi {
    /** The platform id fields of Login_s2 / BindOauth_s2 with their name fields. */
    private static final String[][] PLATFORMS = {{"openid", "wcname"}, {"qq", "qq_name"}, {"wb", "wb_name"},
            {"fb", "fb_name"}, {"hw", "hw_name"}, {"mi", "mi_name"}};
    private static final long CODE_SECONDS = 600;

    private final StubServer s;
    /** mobile -> {code, issued at} */
    private final Map<String, String[]> codes = new HashMap<>();
    /** upload token -> key it allows */
    private final Map<String, String> uploadTokens = new HashMap<>();
    /** htid -> when the member last proved the mobile for cancellation */
    private final Map<String, Long> checked = new HashMap<>();

    AccountApi(StubServer s) {
        this.s = s;
        s.route("user/sendVerifyCode", r -> {
            String mobile = r.need("mobile");
            if (!mobile.matches("\\d{5,15}")) {
                throw new StubServer.Fail(0, "手机号码格式不正确");
            }
            String code = String.valueOf(1000 + StubServer.randomInt(9000));
            codes.put(mobile, new String[]{code, String.valueOf(StubServer.now())});
            System.out.println("[stub server] verification code for " + mobile + ": " + code);
            return null;
        });
        s.route("user/CheckReg", r -> {
            if (byField("mobile", r.need("mobile")) != null) {
                throw new StubServer.Fail(13, "该手机号码已被绑定");
            }
            return null;
        });
        s.route("user/Login_s2", this::login);
        s.route("user/BindMobile_s2", r -> {
            Account a = r.member();
            String mobile = r.need("mobile");
            useCode(mobile, r.str("code"));
            Account other = byField("mobile", mobile);
            if (other != null && other != a) {
                throw new StubServer.Fail(13, "该手机号码已被绑定");
            }
            a.info.put("mobile", mobile);
            return member(a);
        });
        s.route("user/BindOauth_s2", r -> {
            Account a = r.member();
            for (String[] p : PLATFORMS) {
                String id = r.str(p[0]);
                if (id.isEmpty()) {
                    continue;
                }
                if (r.num("mode") == 1) {
                    Account other = byField(p[0], id);
                    if (other != null && other != a) {
                        throw new StubServer.Fail(0, "该账号已绑定其他用户");
                    }
                    a.info.put(p[0], id);
                    a.info.put(p[1], r.str(p[1]));
                } else if (id.equals(a.info.getString(p[0]))) {
                    a.info.remove(p[0]);
                    a.info.remove(p[1]);
                } else {
                    throw new StubServer.Fail(0, "未绑定该账号");
                }
                return null;
            }
            throw new StubServer.Fail(0, "缺少第三方账号");
        });
        s.route("user/UpdateInfo", r -> {
            Account a = r.member();
            if (r.params.containsKey("name")) {
                a.info.put("name", r.str("name"));
            }
            if (r.params.containsKey("sex")) {
                a.info.put("sex", r.str("sex"));
            }
            if (r.params.containsKey("birthday")) {
                long birthday = Long.parseLong(r.need("birthday"));
                a.info.put("birthday", birthday);
                a.info.put("age", (StubServer.now() - birthday) / (365L * 24 * 3600));
            }
            if (r.params.containsKey("imgurl")) {
                a.info.put("imgurl", r.str("imgurl"));
            }
            return null;
        });
        s.route("user/GetHeadImgToken", r -> {
            Account a = r.member();
            String key = "avatar_" + a.info.getString("htid") + "_" + StubServer.randomText(6) + ".jpg";
            JSONObject policy = new JSONObject(true);
            policy.put("scope", key);
            policy.put("deadline", StubServer.now() + 3600);
            // The token is "stub:" + signature + ":" + encoded policy, where a Qiniu upload token
            // starts with the access key instead of "stub", and the policy's scope holds only the
            // key, not Qiniu's "bucket:key" form.
            String token = "stub:" + s.media.sign(key, StubServer.now() + 3600) + ":"
                    + Base64.getUrlEncoder().encodeToString(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
            uploadTokens.put(token, key);
            JSONObject out = new JSONObject(true);
            out.put("filename", key);
            out.put("upToken", token);
            out.put("url", s.mediaUrl("").replaceAll("/$", ""));
            return out;
        });
        s.route("user/check/mobile", r -> {
            Account a = r.member();
            String mobile = r.need("mobile");
            if (!mobile.equals(a.info.getString("mobile"))) {
                throw new StubServer.Fail(0, "手机号码与账号不符");
            }
            useCode(mobile, r.str("code"));
            checked.put(a.info.getString("htid"), StubServer.now());
            return null;
        });
        s.route("user/suicide-pro", r -> {
            Account a = r.member();
            Long at = checked.get(a.info.getString("htid"));
            if (!a.info.getString("mobile").isEmpty() && (at == null || StubServer.now() - at > CODE_SECONDS)) {
                throw new StubServer.Fail(0, "请先验证手机号码");
            }
            s.accounts.remove(a.info.getString("htid"));
            return null;
        });
        s.route("user/flushUserInfo", r -> {
            JSONObject m = member(r.member());
            JSONObject out = new JSONObject(true);
            out.put("is_vip", String.valueOf(m.getIntValue("is_vip")));
            out.put("vip_expires", m.getLongValue("vip_expires"));
            out.put("is_renew", String.valueOf(m.getIntValue("is_renew")));
            out.put("auto_renew_expires", m.getLongValue("auto_renew_expires"));
            out.put("heart_num", m.getString("heart_num"));
            out.put("newmsg", m.getIntValue("newmsg"));
            return out;
        });
        s.route("push/device/code", r -> {
            Account a = r.memberOrNull();
            if (a != null) {
                a.info.put("device_code", r.need("device_code"));
            }
            return null;
        });
    }

    /** Qiniu's form upload: stores the file under the key the token was issued for. */
    JSONObject upload(String token, String key, byte[] file) {
        // The token works only once here, because it is removed on first use, and the policy's
        // deadline is never checked. Qiniu accepts a token for any number of uploads until its
        // deadline and rejects it after that. A refused upload gives null here, not an error
        // response.
        String allowed = uploadTokens.remove(token);
        if (allowed == null || !allowed.equals(key)) {
            return null;
        }
        s.media.put(key, file);
        JSONObject out = new JSONObject(true);
        out.put("hash", Media.etag(file));
        out.put("key", key);
        return out;
    }

    String sentCode(String mobile) {
        String[] issued = codes.get(mobile);
        return issued == null ? null : issued[0];
    }

    private Object login(StubServer.Req r) {
        Account a;
        if (r.num("mode") == 4) {
            String mobile = r.need("mobile");
            useCode(mobile, r.str("code"));
            a = byField("mobile", mobile);
            if (a == null) {
                a = create();
                a.info.put("mobile", mobile);
                a.info.put("name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            }
        } else if (r.num("mode") == 2) {
            a = null;
            for (String[] p : PLATFORMS) {
                String id = r.str(p[0]);
                if (!id.isEmpty()) {
                    a = byField(p[0], id);
                    if (a == null) {
                        a = create();
                        a.info.put(p[0], id);
                        a.info.put(p[1], r.str(p[1]));
                        a.info.put("name", r.str(p[1]));
                        a.info.put("imgurl", r.str("imgurl"));
                    }
                    break;
                }
            }
            if (a == null) {
                throw new StubServer.Fail(0, "缺少第三方账号");
            }
        } else {
            throw new StubServer.Fail(0, "不支持的登录方式");
        }
        a.info.put("token", StubServer.randomText(32));
        return member(a);
    }

    private Account create() {
        String htid = String.valueOf(100000 + s.accounts.size() + StubServer.randomInt(900000));
        Account a = new Account(htid, StubServer.randomText(32));
        s.accounts.put(htid, a);
        return a;
    }

    private JSONObject member(Account a) {
        return a.member(PointsApi.unread(s, a));
    }

    private Account byField(String field, String value) {
        for (Account a : s.accounts.values()) {
            if (value.equals(a.info.getString(field))) {
                return a;
            }
        }
        return null;
    }

    /** Checks and spends the code issued for mobile. */
    private void useCode(String mobile, String code) {
        String[] issued = codes.get(mobile);
        if (issued == null || !issued[0].equals(code)) {
            throw new StubServer.Fail(0, "验证码错误");
        }
        codes.remove(mobile);
        if (StubServer.now() - Long.parseLong(issued[1]) > CODE_SECONDS) {
            throw new StubServer.Fail(0, "验证码已过期");
        }
    }
}
