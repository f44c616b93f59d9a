package com.zenvitor.xinchao.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Points (sign-in, tasks, gifts) and the message inbox on the stand-in API server. A gift costs
 * points; it grants no VIP, coins or paid item here.
 */
class PointsApi {
    private final Content c;

    PointsApi(StubServer s) {
        this.c = s.content;
        s.route("point/center", r -> {
            Account a = r.member();
            JSONArray daily = tasks(a, 1);
            int total = 0;
            for (Object t : daily) {
                total += ((JSONObject) t).getIntValue("task_point");
            }
            JSONObject everyday = new JSONObject(true);
            everyday.put("task_point_total", total);
            everyday.put("task_point_get", pointsToday(a));
            everyday.put("task_list", JSON.toJSONString(daily));
            JSONObject advanced = new JSONObject(true);
            advanced.put("task_list", JSON.toJSONString(tasks(a, 2)));
            JSONArray gifts = new JSONArray();
            for (JSONObject g : Content.list(c.points, "gifts")) {
                gifts.add(gift(a, g));
            }
            JSONObject info = new JSONObject(true);
            info.put("user_info", userInfo(a));
            info.put("everyday_task", everyday);
            info.put("advanced_task", advanced);
            info.put("gift_list", gifts);
            return info;
        });
        s.route("sign/userinfo", r -> userInfo(r.member()));
        s.route("sign", r -> {
            Account a = r.member();
            if (!a.signDays.add(StubServer.today())) {
                throw new StubServer.Fail(0, "今天已签到");
            }
            int point = c.points.getIntValue("sign_point");
            JSONObject h = history(a, point);
            h.put("point_sign_id", a.signDays.size());
            h.put("point_sign_name", "签到");
            JSONObject icon = new JSONObject();
            icon.put("sign_icon", c.points.getString("sign_icon"));
            h.put("point_sign_info", icon);
            return signIn(a);
        });
        s.route("point/task/complete", r -> {
            Account a = r.member();
            JSONObject task = task(a, r.num("complete_task_id"));
            if (task.getIntValue("task_complete") != 0) {
                throw new StubServer.Fail(0, "任务已完成");
            }
            a.tasks.computeIfAbsent(task.getIntValue("task_id"), k -> new int[2])[0]++;
            JSONObject out = new JSONObject();
            out.put("task_point", task.getIntValue("task_point"));
            return out;
        });
        s.route("point/task/complete/award", r -> {
            Account a = r.member();
            JSONObject task = task(a, r.num("complete_task_id"));
            if (task.getIntValue("task_complete") != 1) {
                throw new StubServer.Fail(0, task.getIntValue("task_complete") == 0 ? "任务未完成" : "奖励已领取");
            }
            a.tasks.get(task.getIntValue("task_id"))[1]++;
            JSONObject h = history(a, task.getIntValue("task_point"));
            h.put("point_task_id", task.getIntValue("task_id"));
            h.put("point_task_info", task);
            h.put("daily", task.getIntValue("task_type") == 1);
            return signIn(a);
        });
        s.route("point/gift/exchange", r -> {
            Account a = r.member();
            JSONObject gift = null;
            for (JSONObject g : Content.list(c.points, "gifts")) {
                if (g.getIntValue("gift_id") == r.num("gift_id")) {
                    gift = gift(a, g);
                }
            }
            if (gift == null) {
                throw new StubServer.Fail(0, "礼品不存在");
            }
            if (gift.getIntValue("gift_count_remain") <= 0) {
                throw new StubServer.Fail(0, "已达兑换上限");
            }
            if (a.points < gift.getIntValue("gift_point")) {
                throw new StubServer.Fail(0, "积分不足");
            }
            a.giftsTaken.merge(gift.getIntValue("gift_id"), 1, Integer::sum);
            JSONObject h = history(a, -gift.getIntValue("gift_point"));
            h.put("point_gift_id", gift.getIntValue("gift_id"));
            h.put("point_gift_count", 1);
            h.put("point_gift_info", gift);
            return signIn(a);
        });
        s.route("point/history", r -> StubServer.page(r.member().pointHistory, r.num("p", 0), 10));

        s.route("user/GetPersonMessage", r -> {
            Account a = r.member();
            JSONArray out = new JSONArray();
            for (JSONObject m : Content.list(c.app, "messages")) {
                JSONObject copy = (JSONObject) JSON.parse(m.toJSONString());
                copy.put("isnew", a.readMessages.contains(m.getIntValue("id")) ? "0" : "1");
                out.add(copy);
            }
            return StubServer.page(out, r.num("p", 0), 10);
        });
        s.route("user/GetNotify", r -> {
            JSONObject out = new JSONObject();
            out.put("newmsg", unread(s, r.member()));
            return out;
        });
        s.route("user/setPersonRead", r -> {
            Account a = r.member();
            for (JSONObject m : Content.list(c.app, "messages")) {
                a.readMessages.add(m.getIntValue("id"));
            }
            return null;
        });
        s.route("user/read/single", r -> {
            Account a = r.member();
            for (JSONObject m : Content.list(c.app, "messages")) {
                if (m.getIntValue("id") == r.num("id")) {
                    a.readMessages.add(m.getIntValue("id"));
                    return null;
                }
            }
            throw new StubServer.Fail(0, "消息不存在");
        });
    }

    static int unread(StubServer s, Account a) {
        int n = 0;
        for (JSONObject m : Content.list(s.content.app, "messages")) {
            n += a.readMessages.contains(m.getIntValue("id")) ? 0 : 1;
        }
        return n;
    }

    /** The member's tasks of a type (1 daily, 2 advanced) with their state: 0 open, 1 done, 2 awarded. */
    private JSONArray tasks(Account a, int type) {
        if (!a.taskDay.equals(StubServer.today())) {
            a.taskDay = StubServer.today();
            for (JSONObject t : Content.list(c.points, "tasks")) {
                if (t.getIntValue("task_type") == 1) {
                    a.tasks.remove(t.getIntValue("task_id"));
                }
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject t : Content.list(c.points, "tasks")) {
            if (t.getIntValue("task_type") != type) {
                continue;
            }
            JSONObject task = (JSONObject) JSON.parse(t.toJSONString());
            int[] state = a.tasks.getOrDefault(task.getIntValue("task_id"), new int[2]);
            int need = Math.max(1, task.getJSONObject("task_rules").getIntValue("complete_num"));
            task.getJSONObject("task_rules").put("has_complete_num", state[0]);
            task.put("task_complete", state[1] > 0 ? 2 : state[0] >= need ? 1 : 0);
            task.put("task_complete_num", state[1]);
            out.add(task);
        }
        return out;
    }

    private JSONObject task(Account a, int id) {
        for (int type = 1; type <= 2; type++) {
            for (Object t : tasks(a, type)) {
                if (((JSONObject) t).getIntValue("task_id") == id) {
                    return (JSONObject) t;
                }
            }
        }
        throw new StubServer.Fail(0, "任务不存在");
    }

    private JSONObject gift(Account a, JSONObject g) {
        JSONObject copy = (JSONObject) JSON.parse(g.toJSONString());
        copy.put("gift_count_remain", Math.max(0, g.getIntValue("gift_count_limit") - a.giftsTaken.getOrDefault(g.getIntValue("gift_id"), 0)));
        copy.put("have_func", 0);
        return copy;
    }

    /** Adds points and a history entry, newest first. */
    private static JSONObject history(Account a, int count) {
        a.points += count;
        JSONObject h = new JSONObject(true);
        h.put("point_id", a.pointHistory.size() + 1);
        h.put("point_count", count);
        h.put("created_at", StubServer.now());
        h.put("day", StubServer.today());
        a.pointHistory.add(0, h);
        return h;
    }

    private static int pointsToday(Account a) {
        int n = 0;
        for (Object o : a.pointHistory) {
            JSONObject h = (JSONObject) o;
            if (h.getBooleanValue("daily") && StubServer.today().equals(h.getString("day"))) {
                n += h.getIntValue("point_count");
            }
        }
        return n;
    }

    private static JSONObject signIn(Account a) {
        JSONObject out = new JSONObject(true);
        out.put("point", a.points);
        out.put("point_expired", 0);
        out.put("point_expires_time", 0);
        out.put("task_point_get", pointsToday(a));
        return out;
    }

    private static JSONObject userInfo(Account a) {
        JSONObject info = new JSONObject(true);
        info.put("point", a.points);
        info.put("point_expired", 0);
        info.put("point_expires_time", 0);
        info.put("today_sign", a.signDays.contains(StubServer.today()) ? 1 : 0);
        JSONArray record = new JSONArray();
        for (Object o : a.pointHistory) {
            JSONObject h = (JSONObject) o;
            if (h.containsKey("point_sign_id")) {
                JSONObject sign = new JSONObject();
                sign.put("sign_id", h.get("point_sign_id"));
                sign.put("created_at", h.get("created_at"));
                record.add(sign);
            }
        }
        info.put("sign_record", record);
        info.put("new_reward", 0);
        return info;
    }
}
