package com.zenvitor.xinchao.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A member of the stand-in API server with what the server keeps for it. info holds the fields of
 * the app's Member as the server sends them.
 */
class Account {
    final JSONObject info = new JSONObject(true);
    long vipExpires;
    int coins;
    int points;
    String renewGoods;
    final Set<Integer> favMeditations = new HashSet<>();
    final Set<Integer> favCards = new HashSet<>();
    /** "func_type:func_id" of paid items this member holds */
    final Set<String> owned = new HashSet<>();
    final JSONArray purchases = new JSONArray();
    final JSONArray orders = new JSONArray();
    final Set<String> signDays = new HashSet<>();
    /** task id -> {times completed today, times awarded today} */
    final Map<Integer, int[]> tasks = new HashMap<>();
    String taskDay = "";
    final JSONArray pointHistory = new JSONArray();
    final Map<Integer, Integer> giftsTaken = new HashMap<>();
    final Map<Integer, JSONObject> evaluations = new LinkedHashMap<>();
    final JSONArray answers = new JSONArray();
    final JSONArray monitors = new JSONArray();
    final JSONArray hbp = new JSONArray();
    final JSONArray battles = new JSONArray();
    final Set<Integer> readMessages = new HashSet<>();

    Account(String htid, String token) {
        info.put("htid", htid);
        info.put("htopenid", StubServer.randomText(28));
        info.put("token", token);
        info.put("name", "");
        info.put("sex", "0");
        info.put("age", 0);
        info.put("birthday", 0);
        info.put("imgurl", "");
        info.put("mobile", "");
        info.put("isfirst", 1);
    }

    String token() {
        return info.getString("token");
    }

    boolean isVip() {
        return vipExpires > System.currentTimeMillis() / 1000;
    }

    /** The Member as the app parses it, with the live VIP, coin and message fields. */
    JSONObject member(int unread) {
        JSONObject m = new JSONObject(true);
        m.putAll(info);
        m.put("is_vip", isVip() ? 1 : 0);
        m.put("vip_expires", vipExpires);
        m.put("is_renew", renewGoods != null ? 1 : 0);
        m.put("auto_renew_expires", renewGoods != null ? vipExpires : 0);
        m.put("heart_num", String.valueOf(coins));
        m.put("newmsg", unread);
        return m;
    }
}
