package com.zenvitor.xinchao.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The content of the stand-in API server, read from data/*.json. A value "/media/NAME" becomes the
 * URL of the media file the server makes; where the object has NAME's field + "_nonce" the file is
 * served encrypted with that nonce (a random one when the data leaves it empty), and a field +
 * "_etag" gets the served file's etag.
 */
class Content {
    final JSONObject app;
    final JSONObject meditation;
    final JSONObject heal;
    final JSONObject attention;
    final JSONObject breath;
    final JSONObject cards;
    final JSONObject evaluation;
    final JSONObject battle;
    final JSONObject shop;
    final JSONObject points;
    /** "func_type:func_id" -> the paid item */
    final Map<String, JSONObject> funcs = new HashMap<>();
    private final StubServer server;

    Content(StubServer server) {
        this.server = server;
        app = resolved("app.json");
        meditation = resolved("meditation.json");
        heal = resolved("heal.json");
        attention = resolved("attention.json");
        breath = resolved("breath.json");
        cards = resolved("cards.json");
        evaluation = resolved("evaluation.json");
        battle = resolved("battle.json");
        shop = resolved("shop.json");
        points = resolved("points.json");
        for (JSONObject o : list(meditation, "items")) {
            funcs.put(o.getIntValue("func_type") + ":" + o.getIntValue("func_id"), o);
        }
        for (JSONObject o : list(attention, "items")) {
            funcs.put(o.getIntValue("func_type") + ":" + o.getIntValue("func_id"), o);
        }
        for (Object o : breath.getJSONArray("items")) {
            stringify((JSONObject) o, "music_guide");
            funcs.put(((JSONObject) o).getIntValue("func_type") + ":" + ((JSONObject) o).getIntValue("func_id"), (JSONObject) o);
        }
        for (JSONObject o : list(heal, "items")) {
            funcs.put(o.getIntValue("heal_func_type") + ":" + o.getIntValue("heal_id"), o);
        }
        for (JSONObject o : list(battle, "items")) {
            funcs.put(o.getIntValue("battle_func_type") + ":" + o.getIntValue("battle_id"), o);
        }
        JSONObject pro = app.getJSONObject("heart_pro");
        funcs.put("31:" + pro.getIntValue("id"), pro);
    }

    private JSONObject resolved(String file) {
        JSONObject o = server.load(file);
        resolve(o);
        return o;
    }

    private void resolve(Object node) {
        if (node instanceof JSONArray) {
            for (Object o : (JSONArray) node) {
                resolve(o);
            }
        } else if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            for (String key : new ArrayList<>(o.keySet())) {
                Object v = o.get(key);
                if (v instanceof String && ((String) v).startsWith("/media/")) {
                    String name = ((String) v).substring(7);
                    String nonce = null;
                    if (o.containsKey(key + "_nonce")) {
                        nonce = server.media.nonceOf(name);
                        if (nonce == null) {
                            nonce = o.getString(key + "_nonce").isEmpty() ? StubServer.randomText(16) : o.getString(key + "_nonce");
                        }
                        o.put(key + "_nonce", nonce);
                    }
                    String etag = server.media.make(name, nonce);
                    if (o.containsKey(key + "_etag")) {
                        o.put(key + "_etag", etag);
                    }
                    o.put(key, server.mediaUrl(name));
                } else {
                    resolve(v);
                }
            }
        }
    }

    /** Copies of the objects under key. */
    static List<JSONObject> list(JSONObject o, String key) {
        return JSON.parseArray(o.getJSONArray(key).toJSONString(), JSONObject.class);
    }

    /** A copy of the items under key, each marked for the member (may be null). */
    JSONArray items(JSONObject o, String key, Account a) {
        JSONArray out = new JSONArray();
        for (JSONObject item : list(o, key)) {
            out.add(mark(item, a));
        }
        return out;
    }

    /** The item whose field equals id, copied and marked; a refusal when there is none. */
    JSONObject find(JSONObject o, String key, String field, int id, Account a) {
        for (JSONObject item : list(o, key)) {
            if (item.getIntValue(field) == id) {
                return mark(item, a);
            }
        }
        throw new StubServer.Fail(0, "内容不存在");
    }

    /** A copy with have_func (paid item held), collection status and play count for the member. */
    JSONObject mark(JSONObject item, Account a) {
        JSONObject c = (JSONObject) JSON.parse(item.toJSONString());
        if (c.containsKey("have_func")) {
            String key = c.containsKey("heal_id") ? c.getIntValue("heal_func_type") + ":" + c.getIntValue("heal_id")
                    : c.containsKey("battle_id") ? c.getIntValue("battle_func_type") + ":" + c.getIntValue("battle_id")
                    : c.containsKey("func_type") && c.containsKey("func_id") ? c.getIntValue("func_type") + ":" + c.getIntValue("func_id")
                    : c.containsKey("name") && c.containsKey("needcoin") ? "31:" + c.getIntValue("id")
                    : null;
            c.put("have_func", a != null && key != null && a.owned.contains(key) ? 1 : 0);
        }
        if (c.containsKey("collection_status")) {
            c.put("collection_status", a != null && a.favMeditations.contains(c.getIntValue("id")) ? 1 : 0);
        }
        if (c.containsKey("music_play_count")) {
            c.put("music_play_count", String.valueOf(c.getIntValue("music_play_count")
                    + server.playCounts.getOrDefault(c.getIntValue("id"), 0)));
        }
        return c;
    }

    /** The fields the app reads as JSON text inside JSON. */
    static JSONObject stringify(JSONObject o, String... keys) {
        for (String key : keys) {
            if (o.get(key) instanceof JSONObject || o.get(key) instanceof JSONArray) {
                o.put(key, JSON.toJSONString(o.get(key)));
            }
        }
        return o;
    }
}
