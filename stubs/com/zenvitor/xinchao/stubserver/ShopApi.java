/*
 * Serves the shop endpoints from the content that Content holds: goods lists with vip_days and
 * coins removed, the paid items of each section, orders, coin unlocks and the member's records. An
 * order is kept in the orders map with its account and goods until paid(number) marks it paid and
 * adds the VIP days or coins; order itself grants nothing. payFunc takes heart coins from the
 * balance and adds the item to the account's owned set and its purchases.
 */
package com.zenvitor.xinchao.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * VIP, heart coins and paid items on the stand-in API server. Orders stay unpaid: "order" hands out
 * the Alipay and WeChat Pay requests, and the pay stand-ins answer unpaid. Coins can only be spent.
 */
class ShopApi {
    private final StubServer s;
    private final Content c;
    /** order number -> {account htid, goods} */
    private final Map<String, Object[]> orders = new HashMap<>();

    ShopApi(StubServer s) {
        this.s = s;
        this.c = s.content;
        s.route("vip", r -> goods("vip"));
        s.route("shell", r -> goods("shell"));
        s.route("vipSelected", r -> {
            Account a = r.memberOrNull();
            JSONObject info = new JSONObject(true);
            info.put("func_sidebar_list", c.app.getJSONArray("sidebar"));
            JSONArray topics = new JSONArray();
            JSONArray singles = new JSONArray();
            for (Object o : paid(c.items(c.meditation, "items", a))) {
                (((JSONObject) o).getIntValue("class_hour") > 0 ? topics : singles).add(o);
            }
            info.put("meditation_list", topics);
            info.put("meditation_page_list", singles);
            info.put("attention_list", paid(c.items(c.attention, "items", a)));
            info.put("breath_list", paid(c.items(c.breath, "items", a)));
            JSONArray heal = new JSONArray();
            for (Object o : c.items(c.heal, "items", a)) {
                if (((JSONObject) o).getIntValue("heal_needcoin") == 1) {
                    heal.add(o);
                }
            }
            info.put("heal_page_list", heal);
            return Content.stringify(info, "func_sidebar_list", "meditation_list", "meditation_page_list",
                    "attention_list", "breath_list", "heal_page_list");
        });
        s.route("order", this::order);
        s.route("payFunc", this::payFunc);
        s.route("records/member", r -> StubServer.page(records(r.member(), "vip"), r.num("p", 0), 10));
        s.route("records/heart", r -> StubServer.page(records(r.member(), "shell"), r.num("p", 0), 10));
        s.route("records/content", r -> StubServer.page(r.member().purchases, r.num("p", 0), 10));
        s.route("vip/subscribe/status", r -> {
            Account a = r.member();
            JSONObject status = new JSONObject(true);
            status.put("is_renew", a.renewGoods != null ? 1 : 0);
            status.put("auto_renew_expires", a.renewGoods != null ? a.vipExpires : 0);
            JSONObject goods = a.renewGoods != null ? find(a.renewGoods) : null;
            if (goods != null) {
                goods.remove("kind");
                goods.remove("vip_days");
            }
            status.put("goods", goods);
            return status;
        });
        s.route("vip/unsubscribe", r -> {
            Account a = r.member();
            if (a.renewGoods == null) {
                throw new StubServer.Fail(0, "没有自动续费");
            }
            a.renewGoods = null;
            return null;
        });
    }

    private JSONArray goods(String kind) {
        JSONArray out = new JSONArray();
        for (JSONObject g : Content.list(c.shop, kind)) {
            JSONObject copy = (JSONObject) JSON.parse(g.toJSONString());
            copy.remove("vip_days");
            copy.remove("coins");
            out.add(copy);
        }
        return out;
    }

    private static JSONArray paid(JSONArray items) {
        JSONArray out = new JSONArray();
        for (Object o : items) {
            if (((JSONObject) o).getIntValue("needcoin") == 1) {
                out.add(o);
            }
        }
        return out;
    }

    /** The goods with its kind ("vip" or "shell") under "kind". */
    private JSONObject find(String goodsId) {
        for (String kind : new String[]{"vip", "shell"}) {
            for (JSONObject g : Content.list(c.shop, kind)) {
                if (g.getString("goods_id").equals(goodsId)) {
                    JSONObject copy = (JSONObject) JSON.parse(g.toJSONString());
                    copy.put("kind", kind);
                    return copy;
                }
            }
        }
        throw new StubServer.Fail(0, "商品不存在");
    }

    /** Records an unpaid order and hands out its payload with the pay requests; no payment is ever made here. */
    private Object order(StubServer.Req r) {
        Account a = r.member();
        JSONObject goods = find(r.need("goods_id"));
        List<Integer> vendors = JSON.parseArray(r.need("order_vendor_ids"), Integer.class);
        String number = StubServer.today().replace("-", "") + StubServer.randomText(10);
        JSONObject order = new JSONObject(true);
        order.put("order_number", number);
        order.put("order_status", 0);
        order.put("order_price", goods.getString("goods_price"));
        order.put("title", goods.getString("goods_name"));
        order.put("create_time", StubServer.dateTime());
        order.put("kind", goods.getString("kind"));
        a.orders.add(0, order);
        orders.put(number, new Object[]{a, goods});
        JSONObject payload = new JSONObject(true);
        payload.put("order_number", number);
        payload.put("goods_id", goods.getIntValue("goods_id"));
        payload.put("goods_name", goods.getString("goods_name"));
        payload.put("price", goods.getString("goods_price"));
        payload.put("auto_renew", goods.getIntValue("goods_auto_renew"));
        payload.put("order_vendor_ids", vendors);
        payload.put("paid", false);
        // what the app hands to the pay SDKs: Alipay's order string and WeChat Pay's request, signed by the server
        JSONObject merchant = c.shop.getJSONObject("merchant");
        long time = StubServer.now();
        String alipay = "app_id=" + merchant.getString("alipay_app_id") + "&out_trade_no=" + number + "&total_amount="
                + goods.getString("goods_price") + "&subject=" + URLEncoder.encode(goods.getString("goods_name"), StandardCharsets.UTF_8);
        payload.put("alipay", new JSONObject().fluentPut("result", alipay + "&sign=" + s.media.sign(alipay, time)).toJSONString());
        JSONObject wx = new JSONObject(true).fluentPut("appid", merchant.getString("wx_appid"))
                .fluentPut("partnerid", merchant.getString("wx_partnerid")).fluentPut("prepayid", "wx" + number)
                .fluentPut("noncestr", StubServer.randomText(16)).fluentPut("timestamp", String.valueOf(time));
        payload.put("wxpay", wx.fluentPut("sign", s.media.sign(wx.toJSONString(), time)));
        return payload.toJSONString();
    }

    /** The pay provider's report that an order is paid: only tests call this (StubServer.payOrder). */
    void paid(String number) {
        Object[] o = orders.remove(number);
        if (o == null) {
            throw new IllegalArgumentException("no unpaid order " + number);
        }
        Account a = (Account) o[0];
        JSONObject goods = (JSONObject) o[1];
        for (Object order : a.orders) {
            if (((JSONObject) order).getString("order_number").equals(number)) {
                ((JSONObject) order).put("order_status", 1);
            }
        }
        if (goods.getString("kind").equals("vip")) {
            a.vipExpires = Math.max(a.vipExpires, StubServer.now()) + goods.getLongValue("vip_days") * 24 * 3600;
            a.renewGoods = goods.getIntValue("goods_auto_renew") == 1 ? goods.getString("goods_id") : a.renewGoods;
        } else {
            a.coins += goods.getIntValue("coins");
        }
    }

    private static JSONArray records(Account a, String kind) {
        JSONArray out = new JSONArray();
        for (Object o : a.orders) {
            if (((JSONObject) o).getString("kind").equals(kind)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Unlocks a paid item with heart coins, if the balance covers its price. */
    private Object payFunc(StubServer.Req r) {
        Account a = r.member();
        String key = r.num("func_type") + ":" + r.num("func_id");
        JSONObject item = c.funcs.get(key);
        if (item == null) {
            throw new StubServer.Fail(0, "内容不存在");
        }
        if (a.owned.contains(key)) {
            throw new StubServer.Fail(0, "您已购买过!");
        }
        String priceText = item.getString(item.containsKey("heal_price") ? "heal_price"
                : item.containsKey("battle_price") ? "battle_price" : "price");
        int price = (int) Math.ceil(Double.parseDouble(priceText));
        if (price <= 0) {
            throw new StubServer.Fail(0, "无需购买");
        }
        if (a.coins < price) {
            throw new StubServer.Fail(0, "心币不足");
        }
        a.coins -= price;
        a.owned.add(key);
        JSONObject bought = new JSONObject(true);
        bought.put("func_type", r.num("func_type"));
        bought.put("func_id", r.num("func_id"));
        bought.put("type", r.num("func_type"));
        bought.put("price", priceText);
        bought.put("title", first(item, "musicdesc", "heal_title", "battle_name", "name"));
        bought.put("cover", first(item, "resurlext", "heal_img", "battle_cover", "breath_cover", "resurl", "cover"));
        bought.put("color", first(item, "heal_bg_color", "breath_color", "color"));
        bought.put("create_time", StubServer.dateTime());
        a.purchases.add(0, bought);
        return null;
    }

    private static String first(JSONObject o, String... keys) {
        for (String key : keys) {
            if (o.getString(key) != null && !o.getString(key).isEmpty()) {
                return o.getString(key);
            }
        }
        return "";
    }
}
