package com.zenvitor.xinchao.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Endpoints of the stand-in API server that take the member's results: questionnaires, the heart
 * rate and HRV tests, relief sessions, and the legacy plan sync.
 */
class RecordApi {
    private final Content c;

    RecordApi(StubServer s) {
        this.c = s.content;
        s.route("evaluation/find", r -> ContentApi.test(evaluation(r.num("evaluation_id"))));
        s.route("evaluation/question", r -> {
            JSONObject e = evaluation(r.num("evaluation"));
            JSONArray out = new JSONArray();
            for (JSONObject q : Content.list(e, "questions")) {
                JSONObject item = (JSONObject) JSON.parse(q.toJSONString());
                out.add(Content.stringify(item, "question_content"));
            }
            return out;
        });
        s.route("evaluation/result", r -> {
            JSONObject e = evaluation(r.num("evaluation"));
            JSONObject result = score(e, JSON.parseArray(r.need("result")));
            Account a = r.memberOrNull();
            if (a != null) {
                a.evaluations.remove(e.getIntValue("evaluation_id"));
                a.evaluations.put(e.getIntValue("evaluation_id"), result);
            }
            return result;
        });
        s.route("evaluation/result/find", r -> {
            JSONObject result = r.member().evaluations.get(r.num("evaluation"));
            return result == null ? "" : result;
        });
        s.route("evaluation/result/record", r -> {
            Account a = r.member();
            JSONArray records = new JSONArray();
            for (JSONObject result : a.evaluations.values()) {
                JSONObject e = evaluation(result.getIntValue("evaluation_id"));
                JSONObject item = new JSONObject(true);
                item.put("last_evaluation_id", e.get("evaluation_id"));
                item.put("last_evaluation_title", e.get("evaluation_title"));
                item.put("last_recommend_title", result.get("result_title"));
                item.put("last_evaluation_theme", e.get("evaluation_theme"));
                item.put("last_evaluation_time", result.get("evaluation_time"));
                records.add(0, item);
            }
            JSONArray tests = new JSONArray();
            for (JSONObject e : Content.list(c.evaluation, "items")) {
                tests.add(ContentApi.test(e));
            }
            JSONObject info = new JSONObject(true);
            info.put("record_list", StubServer.page(records, r.num("p", 0), 10));
            info.put("evaluation", tests);
            return Content.stringify(info, "record_list", "evaluation");
        });
        s.route("PostAnswer", r -> {
            JSONObject answer = new JSONObject(true);
            answer.put("choice", r.need("choice"));
            answer.put("tellus", r.str("tellus"));
            answer.put("ver", r.str("ver"));
            keep(r, a -> a.answers, answer);
            return null;
        });
        s.route("monitor", r -> {
            int value = r.num("value");
            if (value < 30 || value > 220) {
                throw new StubServer.Fail(0, "心率数据异常");
            }
            JSONObject record = new JSONObject(true);
            for (String key : new String[]{"age", "sex", "starttime", "libver"}) {
                record.put(key, r.str(key));
            }
            record.put("value", value);
            keep(r, a -> a.monitors, record);
            return null;
        });
        s.route("hbp/saveDetail", r -> {
            Account a = r.member();
            JSONObject record = new JSONObject(true);
            record.put("id", a.hbp.size() + 1);
            record.put("created_at", Long.parseLong(r.need("starttime")));
            record.put("savedata", r.need("savedata"));
            for (String key : r.params.keySet()) {
                if (!record.containsKey(key) && !key.equals("sig") && !key.equals("nonce") && !key.equals("timestamp")) {
                    record.put(key, r.params.get(key));
                }
            }
            a.hbp.add(0, record);
            return null;
        });
        s.route("hbp/getDetailList", r -> {
            JSONArray out = new JSONArray();
            for (Object o : StubServer.page(r.member().hbp, r.num("p", 0), 10)) {
                JSONObject item = new JSONObject(true);
                item.put("id", ((JSONObject) o).get("id"));
                item.put("created_at", ((JSONObject) o).get("created_at"));
                item.put("savedata", ((JSONObject) o).get("savedata"));
                out.add(item);
            }
            return out;
        });
        s.route("battle/result", r -> {
            JSONObject record = new JSONObject(true);
            record.putAll(r.params);
            record.put("starttime", Long.parseLong(r.need("starttime")));
            r.member().battles.add(record);
            return null;
        });
        s.route("migrate/pictest/PostPlanSchedule", r -> {
            JSON.parseArray(r.need("finish"));
            return null;
        });
        s.route("migrate/sync/GetMusic", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject o : Content.list(c.attention, "items")) {
                if (o.getIntValue("musictype") == r.num("mtype", 0)) {
                    out.add(o);
                }
            }
            return StubServer.page(out, r.num("p", 0), r.num("c", 10));
        });
        s.route("migrate/GetNewQues", r -> {
            JSONObject test = new JSONObject();
            test.put("content", c.app.getJSONArray("photo_test"));
            return Content.stringify(test, "content");
        });
        s.route("migrate/sync/GetBreathMethod", r -> StubServer.page(c.breath.getJSONArray("items"), r.num("p", 0), r.num("c", 10)));
    }

    private interface Records {
        JSONArray of(Account a);
    }

    /** Keeps the record with the member when there is one. */
    private static void keep(StubServer.Req r, Records records, JSONObject record) {
        Account a = r.memberOrNull();
        if (a != null) {
            records.of(a).add(record);
        }
    }

    private JSONObject evaluation(int id) {
        for (JSONObject e : Content.list(c.evaluation, "items")) {
            if (e.getIntValue("evaluation_id") == id) {
                return e;
            }
        }
        throw new StubServer.Fail(0, "量表不存在");
    }

    /**
     * Adds the scores of the chosen options ("2", "1,3", pictures "1-2": the number before '-' is
     * the option, from 1) and picks the band with the highest min not above the sum.
     */
    static JSONObject score(JSONObject e, JSONArray answers) {
        JSONArray questions = e.getJSONArray("questions");
        if (answers.size() != questions.size()) {
            throw new StubServer.Fail(0, "请完成全部题目");
        }
        int sum = 0;
        for (Object o : answers) {
            JSONObject answer = o instanceof JSONObject ? (JSONObject) o : JSON.parseObject(String.valueOf(o));
            JSONObject question = null;
            for (JSONObject q : questions.toJavaList(JSONObject.class)) {
                if (q.getIntValue("question_id") == answer.getIntValue("qid")) {
                    question = q;
                }
            }
            if (question == null || answer.getString("user_answer") == null) {
                throw new StubServer.Fail(0, "答案无效");
            }
            JSONArray options = question.getJSONArray("question_content");
            for (String choice : answer.getString("user_answer").split(",")) {
                int index = Integer.parseInt(choice.split("-")[0].trim()) - 1;
                if (index < 0 || index >= options.size()) {
                    throw new StubServer.Fail(0, "答案无效");
                }
                sum += options.getJSONObject(index).getIntValue("score");
            }
        }
        JSONObject band = null;
        for (JSONObject b : Content.list(e, "results")) {
            if (b.getIntValue("min") <= sum && (band == null || b.getIntValue("min") > band.getIntValue("min"))) {
                band = b;
            }
        }
        JSONObject result = (JSONObject) JSON.parse(band.toJSONString());
        result.remove("min");
        result.put("evaluation_id", e.getIntValue("evaluation_id"));
        result.put("score", sum);
        result.put("evaluation_time", new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date()));
        return result;
    }
}
