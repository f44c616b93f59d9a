package com.zenvitor.xinchao.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

/**
 * Catalogue endpoints of the stand-in API server: start-up parameters, the recommend feed,
 * meditations, healing music, focus timer, breathing, cards, relief trials and their resources.
 */
class ContentApi {
    private final StubServer s;
    private final Content c;

    ContentApi(StubServer s) {
        this.s = s;
        this.c = s.content;
        s.route("GetOnlinePara", this::onlinePara);
        s.route("migrate/GetOnlinePara", this::onlinePara);
        s.route("apk/latest/version", r -> c.app.getJSONObject("version"));
        s.route("verifyCodeCountry", r -> c.app.getJSONArray("countries"));
        s.route("share/images/invite-friends", r -> c.app.getJSONArray("share_images"));
        s.route("index", this::index);
        s.route("sidebar/getFind", r -> Content.stringify(
                c.find(c.app, "introduce", "sidebar_id", r.num("sidebar_id"), r.memberOrNull()),
                "sidebar_content", "sidebar_content_item_id"));
        s.route("compilation/find", r -> Content.stringify(
                c.find(c.app, "compilations", "compilation_id", r.num("id"), r.memberOrNull()),
                "compilation_content", "compilation_func_list"));

        s.route("stress/meditation", this::meditation);
        s.route("stress/meditation/getTagMeditation", r -> StubServer.page(
                tagged(r.num("tag_id"), r.memberOrNull()), r.num("p", 0), 10));
        s.route("stress/meditation/getCollection", this::meditationFavourites);
        s.route("stress/meditation/getFindByFuncId", r -> c.find(c.meditation, "items", "func_id", r.num("func_id"), r.memberOrNull()));
        s.route("stress/meditation/getFindMeditation", r -> {
            JSONArray classes = c.meditation.getJSONObject("classes").getJSONArray(String.valueOf(r.num("special_id")));
            return classes == null ? new JSONArray() : classes;
        });
        s.route("stress/meditation/setCollection", r -> {
            Account a = r.member();
            int id = c.find(c.meditation, "items", "id", r.num("special_id"), a).getIntValue("id");
            if (r.num("status") == 1) {
                a.favMeditations.add(id);
            } else {
                a.favMeditations.remove(id);
            }
            return null;
        });
        s.route("stress/updateMusicPlayCount", r -> {
            s.playCounts.merge(r.num("musicId"), 1, Integer::sum);
            return null;
        });

        s.route("heal", r -> {
            JSONObject info = new JSONObject(true);
            info.put("heal_list", StubServer.page(c.items(c.heal, "items", r.memberOrNull()), r.num("p", 0), 10));
            info.put("sidebar", c.heal.getJSONArray("sidebar"));
            return info;
        });
        s.route("heal/find", r -> c.find(c.heal, "items", "heal_id", r.num("heal_id"), r.memberOrNull()));
        s.route("attention", r -> {
            JSONArray list = new JSONArray();
            for (Object o : c.items(c.attention, "items", r.memberOrNull())) {
                if (((JSONObject) o).getIntValue("musictype") == r.num("mtype", 35)) {
                    list.add(o);
                }
            }
            JSONObject info = new JSONObject(true);
            info.put("music_list", StubServer.page(list, r.num("p", 0), r.num("c", 10)));
            info.put("sidebar", c.attention.getJSONArray("sidebar"));
            return info;
        });
        s.route("attention/find", r -> c.find(c.attention, "items", "id", r.num("id"), r.memberOrNull()));
        s.route("breath", r -> {
            JSONObject info = new JSONObject(true);
            info.put("breath_rest", c.breath.getJSONObject("rest"));
            info.put("breath_list", c.items(c.breath, "items", r.memberOrNull()));
            info.put("breath_bgm", c.breath.getJSONArray("scenes"));
            info.put("sidebar", c.breath.getJSONArray("sidebar"));
            return Content.stringify(info, "breath_rest", "breath_list", "breath_bgm", "sidebar");
        });
        s.route("breath/find", r -> c.find(c.breath, "items", "id", r.num("id"), r.memberOrNull()));

        s.route("card/getAllCard", r -> {
            JSONObject info = new JSONObject(true);
            info.put("card_list", StubServer.page(cards(r.memberOrNull(), 0, false), r.num("p", 0), 10));
            if (r.num("p", 0) == 0) {
                info.put("class_list", c.cards.getJSONArray("tags"));
            }
            return info;
        });
        s.route("card/getFindCard", r -> StubServer.page(cards(r.memberOrNull(), r.num("class_id"), false), r.num("p", 0), 10));
        s.route("card/getAllCollection", r -> StubServer.page(cards(r.member(), 0, true), r.num("p", 0), 10));
        s.route("card/setCollection", r -> {
            Account a = r.member();
            int id = c.find(c.cards, "cards", "id", r.num("id"), a).getIntValue("id");
            if (r.num("fav") == 1) {
                a.favCards.add(id);
            } else {
                a.favCards.remove(id);
            }
            return null;
        });

        s.route("stress/battle", r -> {
            JSONObject info = new JSONObject(true);
            info.put("battle_common", c.battle.getJSONObject("common"));
            info.put("battle_list", c.items(c.battle, "items", r.memberOrNull()));
            return Content.stringify(info, "battle_list");
        });
        s.route("resource/qiniu/getPrivateResUrl", this::privateUrls);
    }

    private Object onlinePara(StubServer.Req r) {
        JSONObject para = (JSONObject) JSON.parse(c.app.getJSONObject("online_para").toJSONString());
        para.put("cardnum", String.valueOf(c.cards.getJSONArray("cards").size()));
        for (String key : para.keySet()) {
            if (!key.equals("launch_screen") && !key.equals("localpush")) {
                Content.stringify(para, key);
            }
        }
        return para;
    }

    private Object index(StubServer.Req r) {
        Account a = r.memberOrNull();
        JSONObject feed = new JSONObject(true);
        feed.put("sidebar", c.app.getJSONArray("sidebar"));
        feed.put("heal", StubServer.page(c.items(c.heal, "items", a), 0, 2));
        feed.put("timeline", c.items(c.app, "timeline", a));
        feed.put("heart_pro", c.mark(c.app.getJSONObject("heart_pro"), a));
        feed.put("evaluate", c.app.getJSONObject("evaluate"));
        JSONArray tests = new JSONArray();
        for (JSONObject e : Content.list(c.evaluation, "items")) {
            tests.add(test(e));
        }
        feed.put("evaluation", tests);
        feed.put("compilation", c.app.getJSONArray("compilation_items"));
        feed.put("auth_task", a == null ? 0 : 1);
        return Content.stringify(feed, "sidebar", "heal", "timeline", "heart_pro", "evaluate", "evaluation", "compilation");
    }

    /** A questionnaire as XCQuestionnaireTestModel, without its questions and results. */
    static JSONObject test(JSONObject e) {
        JSONObject t = (JSONObject) JSON.parse(e.toJSONString());
        t.remove("questions");
        t.remove("results");
        return t;
    }

    private Object meditation(StubServer.Req r) {
        Account a = r.memberOrNull();
        JSONObject info = new JSONObject(true);
        JSONArray pageSelected = new JSONArray();
        for (Object o : c.items(c.meditation, "items", a)) {
            if (c.meditation.getJSONArray("page_selected").contains(((JSONObject) o).getIntValue("id"))) {
                pageSelected.add(o);
            }
        }
        info.put("page_selected_list", pageSelected);
        JSONArray selected = new JSONArray();
        JSONArray tags = new JSONArray();
        for (JSONObject tag : Content.list(c.meditation, "tags")) {
            JSONArray special = tagged(tag.getIntValue("tag_id"), a);
            tag.put("tag_music_count", special.size());
            tags.add(tag);
            JSONObject bean = new JSONObject(true);
            bean.put("tag_id", tag.get("tag_id"));
            bean.put("tag_name", tag.get("tag_name"));
            bean.put("selected_index", String.valueOf(tag.getIntValue("tag_index")));
            bean.put("tag_small_icon", tag.get("tag_big_icon"));
            bean.put("special_list", special);
            selected.add(bean);
        }
        info.put("selected_list", selected);
        info.put("music_tags", tags);
        info.put("sidebar", c.meditation.getJSONArray("sidebar"));
        return info;
    }

    /** Meditations whose music_tag list ("1,3") holds the tag. */
    private JSONArray tagged(int tag, Account a) {
        JSONArray out = new JSONArray();
        for (Object o : c.items(c.meditation, "items", a)) {
            if (Arrays.asList(((JSONObject) o).getString("music_tag").split(",")).contains(String.valueOf(tag))) {
                out.add(o);
            }
        }
        return out;
    }

    private Object meditationFavourites(StubServer.Req r) {
        Account a = r.member();
        JSONArray out = new JSONArray();
        for (Object o : c.items(c.meditation, "items", a)) {
            if (a.favMeditations.contains(((JSONObject) o).getIntValue("id"))) {
                out.add(o);
            }
        }
        return StubServer.page(out, r.num("p", 0), 10);
    }

    /** Cards, of one class (0: all) or the member's favourites, with fav set for the member. */
    private JSONArray cards(Account a, int classId, boolean favOnly) {
        JSONArray out = new JSONArray();
        for (JSONObject card : Content.list(c.cards, "cards")) {
            boolean fav = a != null && a.favCards.contains(card.getIntValue("id"));
            card.put("fav", fav ? 1 : 0);
            if ((classId == 0 || card.getIntValue("class_id") == classId) && (fav || !favOnly)) {
                out.add(card);
            }
        }
        return out;
    }

    /** Signed, expiring URLs for the server's own media files (Qiniu private bucket style). */
    private Object privateUrls(StubServer.Req r) {
        JSONObject out = new JSONObject(true);
        String prefix = s.mediaUrl("");
        for (String url : JSON.parseArray(r.need("resUrl"), String.class)) {
            if (!url.startsWith(prefix)) {
                throw new StubServer.Fail(0, "不是本站资源: " + url);
            }
            long deadline = StubServer.now() + 3600;
            String path = url.substring(url.indexOf("/media/"));
            // A Qiniu private URL carries token=AccessKey:signature, signed over the whole URL
            // including "?e=". Here the token is only the signature, and it is computed from the
            // path starting at "/media/" with the deadline passed separately.
            out.put(url, url + "?e=" + deadline + "&token=" + s.media.sign(path, deadline));
        }
        return out;
    }
}
