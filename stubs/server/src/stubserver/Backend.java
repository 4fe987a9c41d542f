// Stand-in for the app's backend, written for tests: the in-memory state and the rules of every endpoint.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Consumer;
import javax.imageio.ImageIO;

import static stubserver.Req.el;
import static stubserver.Req.list;
import static stubserver.Req.map;
import static stubserver.Req.n;
import static stubserver.Req.o;
import static stubserver.Req.s;

/**
 * The state is seed.json's tables (JSON arrays of records), changed in place. Records go out as stored plus computed
 * keys: keys starting with "_" never leave the server, and every "x_date" gets an "x_date_str". Unknown keys are
 * ignored by the app's Gson models, so the records may carry more than a model reads.
 */
final class Backend {
    static final int OK = 200, R1 = 1, R2 = 2, R3 = 3, R4 = 4, R5 = 5, R6 = 6,
            BAD = 400, DENIED = 401, NO_FUNDS = 402, FORBIDDEN = 403, MISSING = 404, CONFLICT = 409;
    private static final long CODE_LIFE = 10 * 60_000L, RESEND_WAIT = 2 * 60_000L;
    private static final String[] MON = "ene feb mar abr may jun jul ago sep oct nov dic".split(" "),
            MONTH = "Enero Febrero Marzo Abril Mayo Junio Julio Agosto Septiembre Octubre Noviembre Diciembre".split(" "),
            GIFT_TYPE = {"", "Código para tienda", "Cuenta en línea", "Cupón imprimible", "Tarjeta con NIP"},
            PAY_STATUS = {"", "En proceso", "Pagado", "Rechazado"}, TICKET_STATUS = {"", "Abierto", "En proceso", "Resuelto"};

    interface Route {
        JsonObject run(Req q);
    }

    /** A security code "sent" to dest for the user uuid. */
    private static final class Code {
        String uuid, dest, code;
        long at;
        boolean used, validated;
    }

    private final String base;
    private final JsonObject seed;
    private final Consumer<String> send;
    private final Random rnd = new Random();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Code> codes = new ArrayList<>();
    private int lastId = 10000;

    Backend(String base, JsonObject seed, Consumer<String> send) {
        this.base = base;
        this.seed = seed;
        this.send = send;
        routes();
    }

    static JsonObject envelope(int code, String message, Object data) {
        return o("message", message, "internal_code", code, "response_object", data);
    }

    private static JsonObject ok(String message, Object data) {
        return envelope(OK, message, data);
    }

    JsonObject handle(Req q) {
        Route r = routes.get(q.method + " " + q.path);
        if (r != null) return r.run(q);
        for (String k : routes.keySet()) if (k.endsWith(" " + q.path)) throw new Fail(405, "Método no permitido: " + q.method);
        throw new Fail(MISSING, "Ruta desconocida: " + q.path);
    }

    private void get(String path, Route r) {
        routes.put("GET " + path, r);
    }

    private void post(String path, Route r) {
        routes.put("POST " + path, r);
    }

    private void put(String path, Route r) {
        routes.put("PUT " + path, r);
    }

    private void routes() {
        // ---- registration, login, catalogues
        post("users/validate_credentials", q -> {
            JsonObject u = byLogin(q.need("username"));
            if (u == null || !q.need("password").equalsIgnoreCase(s(u, "_md5"))) throw new Fail(DENIED, "Usuario o contraseña incorrectos");
            if (!"1".equals(s(u, "active_status"))) throw new Fail(FORBIDDEN, "Tu cuenta está desactivada");
            return ok("Bienvenido, " + s(u, "first_name"), o("user_summary", summary(u)));
        });
        get("users/validate_user_pre_registration", this::preRegistration);
        post("users/register", this::register);
        get("plans/active", q -> ok("Planes activos", all("plans")));
        get("workplaces/get", q -> ok("Lugares de trabajo", where("workplaces", "plan_id", s(plan(q.need("plan_id")), "plan_id"))));
        get("catalogues/get", q -> ok("Catálogo", o("values", catalogue(q.need("catalogue_id")))));
        get("platform/assistance_information", q -> ok("Contacto", (blank(q.v("plan_id")) ? seed : plan(q.v("plan_id"))).get("contact")));

        // ---- pictures, evidence, analysis
        post("temporal-media/upload_file", q -> {
            Object[] f = q.file();
            if (((byte[]) f[1]).length == 0) throw new Fail(BAD, "El archivo está vacío");
            String id = id(), name = keep(id, f);
            return ok("Archivo recibido", out(add("temporal_media", o("temporal_uploaded_media_id", id, "file_name", f[0],
                    "full_url", media(name), "_file", name))));
        });
        put("users/auto_analyze_profile_picture", q -> ok("Análisis terminado", analysis(temp(q.need("temporal_media_id")))));
        put("users/auto_analyze_id_evidence", q -> {
            JsonObject u = user(q.need("uuid"));
            String company = q.v("company_id");
            if (!blank(company) && !company.trim().equalsIgnoreCase(s(u, "company_id"))) {
                throw new Fail(BAD, "El número de empleado no coincide con tu pre-registro");
            }
            return ok("Análisis terminado", analysis(temp(q.need("temporal_media_id"))));
        });
        post("users/profile_picture/update", q -> picture(q, "picture", "profile_picture_id", "Tu foto de perfil se actualizó"));
        post("users/badge_evidence/update", q -> picture(q, "badge", "badge_evidence_id", "Tu gafete se actualizó"));

        // ---- security codes, contact data, passwords
        get("security-codes/send_to_mail", q -> ok("Enviamos un código a " + issue(codeOwner(q), mail(q.v("mail_address"))), null));
        get("security-codes/send_to_phone", q -> {
            JsonObject u = codeOwner(q);
            String phone = phone(q.v("phone_number"));
            for (JsonObject x : all("users")) {
                if (x != u && registered(x) && phone.equals(s(x, "phone_number"))) throw new Fail(R2, "Ese número ya pertenece a otro usuario");
            }
            return ok("Enviamos un código al " + issue(u, phone), null);
        });
        get("users/request_security_code", q -> {
            JsonObject u = member(q.need("uuid"));
            return ok("Enviamos un código a " + issue(u, contactOf(u)), null);
        });
        get("security-codes/validate", q -> {
            JsonObject u = codeOwner(q);
            Code c = code(u, q.need("code"), null);
            c.validated = true;
            u.addProperty(c.dest.contains("@") ? "_mail_ok" : "_phone_ok", c.dest);
            return ok("Código validado", null);
        });
        post("users/update_user_phone_number", q -> {
            JsonObject u = member(q.need("uuid"));
            String phone = phone(q.v("new_phone_number"));
            code(u, q.need("security_code"), phone).used = true;
            set(u, "phone_number", phone, "is_phone_number_verified", "1");
            return ok("Tu número de teléfono ahora es " + phone, null);
        });
        post("users/update_user_mail_address", q -> {
            JsonObject u = member(q.need("uuid"));
            String mail = mail(q.v("new_mail_address"));
            code(u, q.need("security_code"), mail).used = true;
            set(u, "personal_mail_address", mail, "is_mail_address_verified", "1");
            return ok("Tu correo ahora es " + mail, null);
        });
        post("users/update_user_password", q -> {
            JsonObject u = member(q.need("uuid"));
            String md5 = md5(q.need("new_password"));
            code(u, q.need("security_code"), null).used = true;
            u.addProperty("_md5", md5);
            return ok("Tu contraseña se actualizó", null);
        });
        get("users/request_password_security_code", q -> {
            JsonObject u = byLogin(q.need("user_name"));
            if (u == null) return ok("Usuario no encontrado", null);
            return ok("Enviamos un código a " + issue(u, contactOf(u)), s(u, "uuid"));
        });

        // ---- home, profile, leaderboards
        get("users/dashboard", this::dashboard);
        get("users/quick_guide/get", q -> {
            JsonObject p = planOf(member(q.need("uuid")));
            return ok("Guía rápida", o("devices", map(productsOf(p), d -> o("name", s(d, "name"), "minimum_sales", s(d, "product_minimum_sales"),
                    "points_reward", s(d, "points_reward")))));
        });
        get("announcements/get_active", q -> ok("Noticias", map(newsOf(plan(q.need("plan_id"))), x -> out(x))));
        get("users/personal_information/get", q -> ok("Información personal", out(member(q.need("uuid")))));
        post("users/personal_information/update", q -> {
            JsonObject u = member(q.need("uuid"));
            String first = q.need("first_name"), last1 = q.need("last_name_1"), last2 = q.v("last_name_2"), gender = gender(q.v("gender_id"));
            String work = s(workplace(planOf(u), q.v("workplace_id")), "workplace_id"), state = state(q.v("residence_state_id"));
            set(u, "first_name", first, "last_name_1", last1, "last_name_2", blank(last2) ? "" : last2.trim(), "gender_id", gender,
                    "workplace_id", work, "residence_state_id", state);
            return ok("Tus datos se actualizaron", null);
        });
        put("users/android_notification_token/update", q -> {
            set(user(q.need("uuid")), "android_notification_token", q.need("android_notification_token"),
                    "android_notification_token_last_update", now(), "android_notification_token_status", "1");
            return ok("Token de notificaciones actualizado", null);
        });
        get("leaderboards/users", q -> {
            JsonObject u = member(q.need("uuid"));
            List<JsonObject> rank = ranking(s(u, "plan_id"));
            JsonArray all = new JsonArray();
            for (JsonObject x : rank) all.add(podium(x));
            return ok("Tabla de vendedores", o("podium", top(all), "all_users", all));
        });
        get("leaderboards/stores", q -> {
            JsonObject u = member(q.need("uuid"));
            List<JsonObject> l = stores(s(u, "plan_id"));
            JsonArray all = map(l, x -> x);
            return ok("Tabla de tiendas", o("podium", top(all), "all_stores", all));
        });

        // ---- points, achievements, redemptions, PayPal
        get("users/transactions/balance", this::myPoints);
        get("achievements/get", q -> {
            JsonObject a = need("achievements", "achievement_id", q.need("achievement_id"), "Logro");
            JsonArray sold = map(list(a, "sales"), x -> out(x, "imei_status", "Válido"));
            return ok("Detalle del logro", o("achievement", out(a, "sales", null), "sales", sold));
        });
        get("redemptions/get", q -> {
            JsonObject r = need("redemptions", "redemption_id", q.need("redemption_id"), "Canje"), p = planOf(user(s(r, "uuid")));
            JsonObject w = find("wallet", "requested_code_id", s(r, "requested_code_id")), g = w == null ? null : gift(s(w, "gift_id"));
            JsonObject code = w == null ? null : o("gift_name", s(g, "gift_name"), "brand", s(g, "brand"), "denomination_str",
                    money(p, n(w, "denomination")), "status_str", active(w) ? "Entregado" : "Vencido", "request_date_str",
                    dstr(s(w, "request_date")), "delivery_date_str", dstr(s(w, "request_date")),
                    "code_content", s(w, "code") != null ? s(w, "code") : s(w, "username") + " / " + s(w, "password"));
            JsonObject pr = find("payment_requests", "payment_request_id", s(r, "payment_request_id"));
            JsonObject tx = pr == null ? null : find("paypal_transactions", "payment_request_id", s(pr, "payment_request_id"));
            return ok("Detalle del canje", o("payment_request", pr == null ? null : payment(pr, p), "paypal_transaction",
                    tx == null ? null : out(tx), "code", code));
        });
        get("paypal/payments/get_summaries", q -> {
            JsonObject u = member(q.need("uuid")), p = planOf(u);
            return ok("Pagos PayPal", map(newest(where("payment_requests", "uuid", s(u, "uuid")), "request_date"), pr -> {
                JsonObject t = find("paypal_transactions", "payment_request_id", s(pr, "payment_request_id"));
                return out(payment(pr, p), "paypal_transaction_id", s(t, "paypal_transaction_id"),
                        "transaction_date_str", dstr(s(t, "transaction_date")), "receipt_url", t == null ? null : receipt(t));
            }));
        });
        get("paypal/status/get", q -> {
            JsonObject u = member(q.need("uuid")), p = paypalPlan(u), acc = find("paypal_accounts", "uuid", s(u, "uuid"));
            boolean verified = acc != null && "1".equals(s(acc, "status"));
            double available = balance(u) / (double) n(p, "points_per_unit");
            return ok(acc == null ? "No tienes una cuenta PayPal registrada" : verified ? "Tu cuenta PayPal está verificada"
                    : "Tu cuenta PayPal está pendiente de verificación", o("account_status", acc == null ? "0" : s(acc, "status"),
                    "paypal_account_id", s(acc, "paypal_account_id"), "balance", String.format(Locale.US, "%.2f", available)));
        });
        put("users/verify_paypal_account", q -> {
            JsonObject u = member(q.need("uuid")), p = paypalPlan(u), acc = find("paypal_accounts", "uuid", s(u, "uuid"));
            if (acc == null) throw new Fail(MISSING, "No tienes una cuenta PayPal registrada");
            if ("1".equals(s(acc, "status"))) throw new Fail(CONFLICT, "Tu cuenta PayPal ya está verificada");
            acc.addProperty("status", "1");
            return ok("Cuenta PayPal " + s(acc, "paypal_mail") + " verificada", null);
        });
        post("paypal/payments/request", this::paypalPayment);

        // ---- gift store and wallet
        get("gifts/get_available_for_user", q -> {
            JsonObject u = member(q.need("uuid"));
            storePlan(u);
            String cat = blank(q.v("category")) ? "0" : q.v("category").trim();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : giftsFor(u)) if ("0".equals(cat) || "all".equalsIgnoreCase(cat) || cat.equals(s(g, "gift_type"))) l.add(g);
            return ok(l.size() + " regalos disponibles", map(l, g -> o("gift", giftOut(g), "denominations", g.get("denominations"),
                    "available_locations", g.get("available_locations"))));
        });
        get("gifts/get_details_for_user", q -> {
            JsonObject u = member(q.need("uuid")), p = storePlan(u), g = giftFor(u, q.need("gift_id"));
            int least = free(g) ? n(g, "min_denomination") : Integer.MAX_VALUE;
            for (JsonObject d : list(g, "denominations")) least = Math.min(least, n(d, "denomination"));
            boolean can = balance(u) >= least * n(p, "points_per_unit");
            return ok(can ? "Puedes canjear este regalo" : "No cuentas con el saldo suficiente para este regalo", o("can_request", flag(can),
                    "allow_free_denomination", flag(free(g)), "has_banners", flag(list(g, "banners").size() > 0), "gift", giftOut(g),
                    "denominations", g.get("denominations"), "available_locations", g.get("available_locations"), "banners", g.get("banners")));
        });
        post("gifts/codes/preview_request", q -> {
            JsonObject u = member(q.need("uuid")), p = storePlan(u), g = giftFor(u, q.need("gift_id"));
            double d = denomination(g, q.need("denomination"));
            int cost = (int) Math.round(d * n(p, "points_per_unit")), bal = affordable(u, cost);
            return ok("Confirma tu canje", o("gift_name", s(g, "gift_name"), "brand", s(g, "brand"), "denomination", plain(d),
                    "next_balance_str", pts(bal - cost), "current_balance_str", pts(bal), "denomination_str", money(p, d), "cost_str", pts(cost)));
        });
        post("gifts/codes/request", this::giftRequest);
        get("gifts/wallet/get", q -> {
            JsonObject u = member(q.need("uuid"));
            return ok("Tu cartera", map(newest(where("wallet", "uuid", s(u, "uuid")), "request_date"), this::walletItem));
        });
        put("gifts/codes/accept_tc", q -> {
            need("wallet", "code_id", q.need("code_id"), "Código");
            return ok("Aceptaste los términos y condiciones", null);
        });

        // ---- mail
        get("inbox/get_summary", q -> {
            List<JsonObject> ms = newest(where("mails", "uuid", s(member(q.need("uuid")), "uuid")), "received_date_time");
            return ok("Bandeja de entrada", o("inbox_count", "" + ms.size(), "favourites_count", count(ms, "is_favourite"),
                    "mails", map(ms, this::mailItem)));
        });
        get("inbox/mail/get", q -> {
            JsonObject m = need("mails", "mail_id", q.need("mail_id"), "Correo"), u = user(s(m, "uuid"));
            return ok("Correo", out(mailItem(m), "to_name", fullName(u), "attachments", m.get("attachments")));
        });
        put("inbox/mail/mark_as_read", q -> mailFlag(q, "is_read", "1", "Correo marcado como leído"));
        put("inbox/mail/mark_as_favorite", q -> mailFlag(q, "is_favourite", "1", "Correo agregado a favoritos"));
        put("inbox/mail/unmark_as_favorite", q -> mailFlag(q, "is_favourite", "0", "Correo quitado de favoritos"));

        // ---- forum
        get("discussion/posts/get_for_user", q -> {
            JsonObject u = member(q.need("uuid"));
            List<JsonObject> all = newest(where("posts", "plan_id", s(u, "plan_id")), "creation_date");
            return ok("Publicaciones", o("general_posts", map(all, this::postItem), "own_posts", map(filter(all, "uuid", s(u, "uuid")), this::postItem)));
        });
        post("discussion/posts/search", q -> {
            String plan = q.v("plan_id");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject x : newest(all("posts"), "creation_date")) {
                String text = plainText(s(x, "title") + " " + s(x, "content"));
                boolean hit = false;
                for (String w : plainText(q.need("keywords")).split("\\s+")) hit |= text.contains(w);
                if (hit && (blank(plan) || plan.trim().equals(s(x, "plan_id")))) hits.add(x);
            }
            return ok(hits.size() + " resultados", map(hits, this::postItem));
        });
        get("discussion/posts/get_full_post", q -> {
            JsonObject x = need("posts", "post_id", q.need("post_id"), "Publicación");
            return ok("Publicación", out(x, "replies", map(list(x, "replies"), y -> out(y, "signature", signature(y),
                    "score_str", scoreStr(n(y, "score"))))));
        });
        post("discussion/posts/create", q -> {
            JsonObject u = member(q.need("uuid"));
            String title = q.need("title"), content = q.need("content"), type = q.v("type"), id = id();
            if (!"1".equals(type) && !"2".equals(type)) throw new Fail(BAD, "El tipo de publicación no es válido");
            add("posts", o("post_id", id, "plan_id", s(u, "plan_id"), "uuid", s(u, "uuid"), "type", type, "title", title,
                    "content", content, "creation_date", now(), "replies", new JsonArray()));
            return ok("Publicación creada", null);
        });
        post("discussion/posts/reply", q -> {
            JsonObject u = member(q.need("uuid")), x = need("posts", "post_id", q.need("post_id"), "Publicación");
            String content = q.need("content"), id = id();
            if (!s(x, "plan_id").equals(s(u, "plan_id"))) throw new Fail(FORBIDDEN, "La publicación es de otro plan");
            x.getAsJsonArray("replies").add(o("reply_id", id, "uuid", s(u, "uuid"), "content", content, "score", "0",
                    "is_solution", "0", "creation_date", now()));
            return ok("Respuesta publicada", null);
        });
        post("discussion/posts/replies/up_vote", q -> vote(q, 1));
        post("discussion/posts/replies/down_vote", q -> vote(q, -1));
        post("discussion/posts/replies/mark_as_solution", q -> {
            JsonObject u = member(q.need("uuid"));
            JsonObject[] pr = reply(q.need("reply_id"));
            if (!"1".equals(s(pr[0], "type"))) throw new Fail(BAD, "Solo las preguntas tienen solución");
            if (!s(u, "uuid").equals(s(pr[0], "uuid"))) throw new Fail(FORBIDDEN, "Solo quien hizo la pregunta puede elegir la solución");
            if (solved(pr[0])) throw new Fail(CONFLICT, "Esta publicación ya tiene una solución");
            pr[1].addProperty("is_solution", "1");
            return ok("Respuesta marcada como solución", null);
        });

        // ---- training and quizzes
        get("courses/get_active", q -> ok("Cursos", map(where("courses", "plan_id", s(member(q.need("uuid")), "plan_id")),
                c -> Req.pick(c, "course_id,name,description"))));
        get("courses/get", q -> {
            JsonObject c = need("courses", "course_id", q.need("course_id"), "Curso"), qz = c.getAsJsonObject("quizz");
            return ok("Curso", o("course_information", Req.pick(c, "course_id,subcover_url"),
                    "contents", c.get("contents"), "characteristics", c.get("characteristics"), "videos", c.get("videos"),
                    "files", map(list(c, "files"), f -> out(f, "size_str", size(media(s(f, "file_name"), null).length))),
                    "quizz_information", o("quizz_id", s(qz, "quizz_id"), "questions_qty", "" + list(qz, "questions").size(), "has_quizz", flag(qz != null))));
        });
        get("courses/quizz/get_for_user", q -> {
            JsonObject u = member(q.need("uuid")), c = need("courses", "course_id", q.need("course_id"), "Curso"), qz = quiz(u, c);
            return ok("Evaluación", o("quizz", out(qz, "questions", null),
                    "questions", map(list(qz, "questions"), x -> o("question", out(x, "options", null), "options",
                            map(list(x, "options"), op -> out(op, "question_id", s(x, "question_id")))))));
        });
        post("courses/quizz/answers/submit", this::grade);

        // ---- sales and support
        get("products/participant_products/get_for_user", q -> ok("Productos participantes", productsOf(planOf(member(q.need("uuid"))))));
        post("sales/user_registered/add", this::registerSale);
        post("support_tickets/rise", q -> {
            JsonObject u = member(q.need("uuid"));
            String type = q.need("type"), text = q.need("problem_description"), id = id();
            themeName(type);
            add("tickets", o("ticket_id", id, "plan_id", s(u, "plan_id"), "uuid", s(u, "uuid"), "status", "1", "type", type,
                    "problem_description", text, "request_date", now()));
            return ok("Levantamos tu ticket " + id, null);
        });
        get("support_tickets/contact_info", q -> {
            JsonObject u = member(q.need("uuid")), c = planOf(u).getAsJsonObject("contact");
            return ok("Soporte", o("contact_number", s(c, "phone_number"), "contact_mail_address", s(c, "mail_address"),
                    "support_tickets", map(newest(where("tickets", "uuid", s(u, "uuid")), "request_date"), this::ticket)));
        });
        get("support_tickets/get", q -> ok("Ticket", ticket(need("tickets", "ticket_id", q.need("ticket_id"), "Ticket"))));
    }

    // ---------------------------------------------------------------- registration

    private static final String PRE = "uuid,is_pre_registered,is_registered";

    private JsonObject preRegistration(Req q) {
        JsonObject p = plan(q.need("plan_id")), u = null;
        String employee = q.need("company_id");
        for (JsonObject x : where("users", "plan_id", s(p, "plan_id"))) if (employee.equalsIgnoreCase(s(x, "company_id"))) u = x;
        if (u == null) { // an employee id the company did not load: this creates the record and its uuid
            u = add("users", o("uuid", UUID.randomUUID().toString(), "plan_id", s(p, "plan_id"), "campaign_id", s(p, "campaign_id"),
                    "company_id", employee, "is_pre_registered", "0", "is_registered", "0", "active_status", "1",
                    "can_add_sales", "1", "creation_date", now()));
        }
        if (q.query.containsKey("workplace_id") || q.query.containsKey("state_id")) { // step 1 of the registration
            if (registered(u)) throw new Fail(CONFLICT, "Ese número de empleado ya está registrado, inicia sesión");
            set(u, "workplace_id", s(workplace(p, q.v("workplace_id")), "workplace_id"), "residence_state_id", state(q.v("state_id")));
            return ok("Datos validados, continúa con tu registro", Req.pick(u, PRE));
        }
        return ok(registered(u) ? "Ya estás registrado, inicia sesión" : "1".equals(s(u, "is_pre_registered"))
                        ? "Encontramos tu pre-registro, continúa" : "Continúa con tu registro",
                out(Req.pick(u, PRE), "require_profile_picture", s(p, "require_profile_picture"),
                        "require_badge_picture", s(p, "require_badge_picture"), "available_campaigns", where("campaigns", "plan_id", s(p, "plan_id"))));
    }

    private JsonObject register(Req q) {
        JsonObject u = user(q.need("uuid")), p = planOf(u);
        if (registered(u)) throw new Fail(CONFLICT, "Este usuario ya está registrado, inicia sesión");
        if (!blank(q.v("plan_id")) && !q.v("plan_id").trim().equals(s(p, "plan_id"))) throw new Fail(BAD, "El plan no corresponde a tu pre-registro");
        if (!blank(q.v("company_id")) && !q.v("company_id").trim().equalsIgnoreCase(s(u, "company_id"))) {
            throw new Fail(BAD, "El número de empleado no corresponde a tu pre-registro");
        }
        String first = q.need("first_name"), last1 = q.need("last_name_1"), last2 = q.v("last_name_2"), gender = gender(q.v("gender_id"));
        String md5 = md5(q.need("password")), phone = q.need("phone_number"), mail = blank(q.v("personal_mail_address")) ? null : mail(q.v("personal_mail_address"));
        String work = s(workplace(p, blank(q.v("workplace_id")) ? s(u, "workplace_id") : q.v("workplace_id")), "workplace_id");
        String state = state(blank(q.v("residence_state_id")) ? s(u, "residence_state_id") : q.v("residence_state_id"));
        if (!phone.equals(s(u, "_phone_ok"))) throw new Fail(BAD, "Verifica tu número de teléfono con el código que te enviamos");
        String[][] kinds = {{"picture", "profile_picture", "require_profile_picture", "la foto de perfil"},
                {"badge", "badge_evidence", "require_badge_picture", "la foto de tu gafete"}};
        for (String[] k : kinds) {
            String id = q.v(k[1] + "_temporal_media_id");
            if (blank(id) && "1".equals(s(p, k[2]))) throw new Fail(BAD, "Falta " + k[3]);
            if (!blank(id)) set(u, k[0] + "_url", s(tempRecord(id), "full_url"), k[0] + "_status", look(temp(id))[0], k[1] + "_id", id.trim());
        }
        String name = byLogin(s(u, "company_id")) == null ? s(u, "company_id") : s(u, "company_id") + "-" + s(p, "plan_id");
        set(u, "first_name", first, "last_name_1", last1, "last_name_2", blank(last2) ? "" : last2.trim(), "gender_id", gender,
                "_md5", md5, "workplace_id", work, "residence_state_id", state, "phone_number", phone, "is_phone_number_verified", "1",
                "personal_mail_address", mail, "is_mail_address_verified", flag(mail != null && mail.equalsIgnoreCase(s(u, "_mail_ok"))),
                "user_name", name, "system_mail_address", name.toLowerCase() + "@huaweimate.example", "registration_date", now(), "is_registered", "1");
        add("mails", o("mail_id", id(), "uuid", s(u, "uuid"), "from_name", "Huawei Mate", "from_address", "avisos@huaweimate.example",
                "subject", "Bienvenido a Huawei Mate", "has_html_body", "0", "body_text", "Hola " + first + ", tu registro quedó completo. Tu usuario es "
                        + name + ".", "received_date_time", now(), "is_read", "0", "is_favourite", "0", "is_forwarded", "0", "attachments", new JsonArray()));
        return ok("¡Registro exitoso! Tu usuario es " + name, out(u, "profile_picture_low_res_url", s(u, "picture_url")));
    }

    private JsonObject summary(JsonObject u) {
        JsonObject p = planOf(u), acc = find("paypal_accounts", "uuid", s(u, "uuid"));
        boolean paypal = "1".equals(s(p, "is_paypal_available")), store = "1".equals(s(p, "is_gift_store_available"));
        return o("plan_id", s(u, "plan_id"), "uuid", s(u, "uuid"), "profile_picture_low_res_url", s(u, "picture_url"),
                "requires_profile_picture_update", flag("1".equals(s(p, "require_profile_picture")) && !approved(u, "picture")),
                "requires_badge_evidence_update", flag("1".equals(s(p, "require_badge_picture")) && !approved(u, "badge")),
                "is_paypal_available", flag(paypal), "requires_paypal_account_verification", flag(paypal && acc != null && !"1".equals(s(acc, "status"))),
                "is_gift_store_available", flag(store), "can_show_wallet", flag(store || find("wallet", "uuid", s(u, "uuid")) != null));
    }

    // ---------------------------------------------------------------- files and their analysis

    private String keep(String id, Object[] file) {
        String name = id + "-" + ((String) file[0]).replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, (byte[]) file[1]);
        return name;
    }

    private JsonObject tempRecord(String id) {
        return need("temporal_media", "temporal_uploaded_media_id", id, "Archivo temporal");
    }

    private byte[] temp(String id) {
        return uploads.get(s(tempRecord(id), "_file"));
    }

    /** {status "1"/"0", score 0-100, message}: a decodable image whose short side is at least 100 px passes. */
    private static String[] look(byte[] data) {
        BufferedImage img = null;
        try {
            img = ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException | RuntimeException ignored) {
            // not an image
        }
        if (img == null) return new String[]{"0", "0", "El archivo no es una imagen válida"};
        int side = Math.min(img.getWidth(), img.getHeight());
        return new String[]{flag(side >= 100), "" + Math.min(100, side / 4), side >= 100 ? "Imagen aceptada ("
                + img.getWidth() + "x" + img.getHeight() + " px)" : "La imagen es muy pequeña: mínimo 100x100 px"};
    }

    private static JsonObject analysis(byte[] data) {
        String[] l = look(data);
        return o("display_message", l[2], "acceptance_status", l[0], "acceptance_score", l[1]);
    }

    private JsonObject picture(Req q, String kind, String idKey, String message) {
        JsonObject u = member(q.need("uuid"));
        Object[] f = q.file();
        String[] l = look((byte[]) f[1]);
        if (!"1".equals(l[0])) throw new Fail(R2, l[2]);
        String id = id(), url = media(keep(id, f));
        set(u, kind + "_url", url, kind + "_status", "1", idKey, id);
        return ok(message, o("low_res_url", url));
    }

    private String media(String name) {
        return base + "/media/" + name;
    }

    /** The bytes behind /media/name: an upload, else a generated picture or page; type[0] gets the content type. */
    byte[] media(String name, String[] type) {
        String lower = name.toLowerCase(), t = null;
        byte[] b = uploads.get(name);
        if (b != null) {
            try {
                t = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(b));
            } catch (IOException ignored) {
                // unknown content
            }
            if (t == null) t = URLConnection.guessContentTypeFromName(lower);
        } else if (lower.matches(".*\\.(png|jpe?g|gif)")) {
            int[] px = new int[120 * 120];
            Arrays.fill(px, java.awt.Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
            BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            img.setRGB(0, 0, 120, 120, px, 0, 120);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            b = out.toByteArray();
            t = "image/png";
        } else {
            t = lower.endsWith(".html") ? "text/html" : "text/plain";
            b = (t.equals("text/html") ? "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                    + "</h1><p>Documento de prueba del backend de sustitución.</p></body></html>" : "Documento de prueba: " + name + "\n")
                    .getBytes(StandardCharsets.UTF_8);
        }
        if (type != null) type[0] = t == null ? "application/octet-stream" : t.startsWith("text/") ? t + "; charset=utf-8" : t;
        return b;
    }

    // ---------------------------------------------------------------- security codes

    private JsonObject codeOwner(Req q) {
        JsonObject u = find("users", "uuid", q.v("uuid"));
        if (u == null) throw new Fail(R1, "Usuario desconocido, vuelve a empezar");
        return u;
    }

    /** Sends a new random 6-digit code to dest; an unused, unvalidated one younger than 2 minutes blocks it. */
    private String issue(JsonObject u, String dest) {
        long now = System.currentTimeMillis();
        for (Code c : codes) {
            if (!c.uuid.equals(s(u, "uuid")) || !c.dest.equalsIgnoreCase(dest) || c.used) continue;
            if (!c.validated && now - c.at < RESEND_WAIT) throw new Fail(R4, "Ya enviamos un código a " + dest + ", intenta de nuevo en 2 minutos");
            c.at = 0; // replaced by the new one
        }
        Code c = new Code();
        c.uuid = s(u, "uuid");
        c.dest = dest;
        c.code = String.format("%06d", rnd.nextInt(1_000_000));
        c.at = now;
        codes.add(c);
        send.accept(dest + " " + c.code);
        return dest;
    }

    private Code code(JsonObject u, String given, String dest) {
        Code hit = null;
        for (Code c : codes) {
            if (c.uuid.equals(s(u, "uuid")) && c.code.equals(given.trim()) && (dest == null || c.dest.equalsIgnoreCase(dest))) hit = c;
        }
        if (hit == null) throw new Fail(BAD, "El código de seguridad es incorrecto");
        if (hit.used) throw new Fail(R6, "El código de seguridad ya fue utilizado, solicita uno nuevo");
        if (System.currentTimeMillis() - hit.at > CODE_LIFE) throw new Fail(R5, "El código de seguridad ha expirado, solicita uno nuevo");
        return hit;
    }

    private static String contactOf(JsonObject u) {
        String to = blank(s(u, "personal_mail_address")) ? s(u, "phone_number") : s(u, "personal_mail_address");
        if (blank(to)) throw new Fail(BAD, "No tienes un correo ni un teléfono registrado");
        return to;
    }

    // ---------------------------------------------------------------- dashboard and rankings

    private JsonObject dashboard(Req q) {
        JsonObject u = member(q.need("uuid")), p = planOf(u), w = seed.getAsJsonObject("widgets");
        List<JsonObject> rank = ranking(s(u, "plan_id")), shops = stores(s(u, "plan_id"));
        JsonArray people = new JsonArray(), stores = new JsonArray();
        for (JsonObject x : rank.subList(0, Math.min(3, rank.size()))) {
            people.add(o("title", fullName(x), "content", pts(points(x)[1]) + " · " + s(workplace(x), "workplace_name"),
                    "cover_url", s(x, "picture_url") != null ? s(x, "picture_url") : media("avatar-" + s(x, "uuid") + ".png")));
        }
        for (JsonObject x : shops.subList(0, Math.min(3, shops.size()))) {
            stores.add(o("title", s(x, "workplace_name"), "content", pts(n(x, "accumulated_points")) + " · " + s(x, "salesmen_count")
                    + " vendedores", "cover_url", media("tienda-" + s(x, "workplace_id") + ".png")));
        }
        List<String> devices = new ArrayList<>();
        for (JsonObject d : productsOf(p)) devices.add(s(d, "name"));
        int bal = balance(u);
        JsonObject r = o("account_balance", o("balance", "" + bal, "balance_str", pts(bal)), "news", map(newsOf(p), x -> out(x)),
                "inbox", o("messages", map(newest(where("mails", "uuid", s(u, "uuid")), "received_date_time"), m -> o("date_str",
                        dstr(s(m, "received_date_time")), "mail_id", s(m, "mail_id"), "subject", s(m, "subject")))),
                "hall_of_fame_salesmen", people, "hall_of_fame_stores", stores, "user_summary", summary(u),
                "plan_overall_description", o("period_str", period(p), "participant_devices_str", String.join(", ", devices)));
        for (String k : w.keySet()) r.add(k, w.get(k));
        return ok("Tablero", r);
    }

    /** Registered users of the plan, most earned points first. */
    private List<JsonObject> ranking(String planId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : where("users", "plan_id", planId)) if (registered(u)) l.add(u);
        l.sort(Comparator.comparingInt((JsonObject u) -> -points(u)[1]).thenComparing(this::fullName));
        return l;
    }

    private JsonObject podium(JsonObject u) {
        return o("full_name", fullName(u), "workplace_name", s(workplace(u), "workplace_name"), "first_name", s(u, "first_name"),
                "profile_picture_low_res_url", s(u, "picture_url"), "accumulated_points", "" + points(u)[1]);
    }

    /** The plan's workplaces with the earned points of their salespeople, best first. */
    private List<JsonObject> stores(String planId) {
        List<JsonObject> l = new ArrayList<>(), people = ranking(planId);
        for (JsonObject w : where("workplaces", "plan_id", planId)) {
            int sum = 0, count = 0;
            for (JsonObject u : filter(people, "workplace_id", s(w, "workplace_id"))) {
                sum += points(u)[1];
                count++;
            }
            l.add(o("workplace_id", s(w, "workplace_id"), "workplace_name", s(w, "workplace_name"), "accumulated_points", "" + sum,
                    "points_per_salesman", "" + (count == 0 ? 0 : sum / count), "salesmen_count", count));
        }
        l.sort(Comparator.comparingInt((JsonObject x) -> -n(x, "accumulated_points")).thenComparing(x -> s(x, "workplace_name")));
        return l;
    }

    private static JsonArray top(JsonArray all) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < Math.min(3, all.size()); i++) a.add(all.get(i));
        return a;
    }

    // ---------------------------------------------------------------- points and sales

    /** {balance, earned, spent}. */
    private int[] points(JsonObject u) {
        int earned = 0, spent = 0;
        for (JsonObject t : where("transactions", "uuid", s(u, "uuid"))) {
            if (n(t, "points") > 0) earned += n(t, "points");
            else spent -= n(t, "points");
        }
        return new int[]{earned - spent, earned, spent};
    }

    private int balance(JsonObject u) {
        return points(u)[0];
    }

    private int affordable(JsonObject u, int cost) {
        int bal = balance(u);
        if (cost > bal) throw new Fail(NO_FUNDS, "No cuentas con el saldo suficiente: necesitas " + pts(cost) + " y tienes " + pts(bal));
        return bal;
    }

    /** type 1 earned / 2 spent; kind 1 sales, 2 quiz, 3 gift code, 4 PayPal. */
    private void transaction(JsonObject u, int type, int kind, int points, String text, String key, String id) {
        add("transactions", o("transaction_id", id(), "uuid", s(u, "uuid"), "type", type, "transaction_type", kind,
                "points", "" + points, "description", text, "transaction_date", now(), key, id));
    }

    private JsonObject myPoints(Req q) {
        JsonObject u = member(q.need("uuid"));
        int[] pt = points(u);
        List<JsonObject> mine = newest(where("transactions", "uuid", s(u, "uuid")), "transaction_date");
        JsonArray tx = new JsonArray();
        for (JsonObject t : mine) tx.add(out(t, "points_str", (n(t, "points") > 0 ? "+" : "") + pts(n(t, "points"))));
        Map<String, List<JsonObject>> months = new TreeMap<>(Comparator.reverseOrder());
        int pending = 0;
        for (JsonObject x : newest(where("registered_sales", "uuid", s(u, "uuid")), "user_sale_date")) {
            if (!"0".equals(s(x, "status"))) continue;
            pending += n(product(x), "points_reward");
            months.computeIfAbsent(s(x, "user_sale_date").substring(0, 7), k -> new ArrayList<>()).add(x);
        }
        JsonArray details = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : months.entrySet()) {
            int total = 0;
            for (JsonObject x : e.getValue()) total += n(product(x), "points_reward");
            details.add(o("month", MONTH[Integer.parseInt(e.getKey().substring(5)) - 1], "year", e.getKey().substring(0, 4),
                    "total_points", "" + total, "actions", map(e.getValue(), x -> o("date_str", dstr(s(x, "user_sale_date")),
                            "concept", s(product(x), "name"), "description", "IMEI " + s(x, "imei") + " · por validar",
                            "obtained_points_str", pts(n(product(x), "points_reward"))))));
        }
        return ok("Mis puntos", o("uuid", s(u, "uuid"), "balance", "" + pt[0], "spent_points", "" + pt[2], "earned_points", "" + pt[1],
                "user_registered_sales_points", "" + pending, "transactions", tx, "user_registered_sales_details", details));
    }

    private JsonObject product(JsonObject sale) {
        return find("products", "participant_product_id", s(sale, "participant_product_id"));
    }

    private JsonObject registerSale(Req q) {
        JsonObject u = member(q.need("uuid"));
        if (!"1".equals(s(u, "can_add_sales"))) throw new Fail(FORBIDDEN, "Tu cuenta no puede registrar ventas");
        JsonObject d = first(productsOf(planOf(u)), "participant_product_id", q.need("participant_product_id"));
        if (d == null) throw new Fail(BAD, "Ese producto no participa en tu campaña");
        String imei = q.need("imei").replaceAll("\\s", "");
        int sum = 0;
        for (int i = 0; i < 15 && imei.matches("\\d{15}"); i++) { // Luhn check digit
            int digit = (imei.charAt(14 - i) - '0') * (i % 2 + 1);
            sum += digit > 9 ? digit - 9 : digit;
        }
        if (!imei.matches("\\d{15}") || sum % 10 != 0) throw new Fail(BAD, "El IMEI debe tener 15 dígitos válidos");
        boolean seen = find("registered_sales", "imei", imei) != null;
        for (JsonObject a : all("achievements")) seen |= first(list(a, "sales"), "imei", imei) != null;
        if (seen) throw new Fail(CONFLICT, "Ese IMEI ya fue registrado");
        LocalDate day = day(q.need("user_sale_date"));
        if (day == null) throw new Fail(BAD, "La fecha de venta no es válida");
        if (day.isAfter(LocalDate.now())) throw new Fail(BAD, "La fecha de venta no puede ser futura");
        String id = id();
        add("registered_sales", o("sale_id", id, "uuid", s(u, "uuid"), "participant_product_id", s(d, "participant_product_id"),
                "imei", imei, "user_sale_date", day.toString(), "upload_date", now(), "status", "0"));
        return ok("Venta registrada: " + pts(n(d, "points_reward")) + " por validar", null);
    }

    // ---------------------------------------------------------------- PayPal

    private JsonObject paypalPlan(JsonObject u) {
        JsonObject p = planOf(u);
        if (!"1".equals(s(p, "is_paypal_available"))) throw new Fail(FORBIDDEN, "PayPal no está disponible en tu plan");
        return p;
    }

    private JsonObject paypalPayment(Req q) {
        JsonObject u = member(q.need("uuid")), p = paypalPlan(u), acc = find("paypal_accounts", "uuid", s(u, "uuid"));
        if (acc == null) throw new Fail(MISSING, "No tienes una cuenta PayPal registrada");
        if (!"1".equals(s(acc, "status"))) throw new Fail(FORBIDDEN, "Verifica tu cuenta PayPal antes de solicitar un pago");
        double amount = number(q.need("amount"), "El monto no es válido");
        if (amount <= 0 || amount < n(p, "minimum_amount")) throw new Fail(BAD, "El monto mínimo es " + money(p, n(p, "minimum_amount")));
        password(u, q.need("password"));
        int cost = (int) Math.ceil(amount * n(p, "points_per_unit"));
        affordable(u, cost);
        String pr = id(), red = id();
        add("payment_requests", o("payment_request_id", pr, "uuid", s(u, "uuid"), "paypal_account_id", s(acc, "paypal_account_id"),
                "amount", plain(amount), "points", "" + cost, "status", "1", "request_date", now()));
        add("redemptions", o("redemption_id", red, "uuid", s(u, "uuid"), "type", "4", "points", "" + cost, "redemption_date", now(),
                "payment_request_id", pr));
        transaction(u, 2, 4, -cost, "Pago PayPal", "redemption_id", red);
        return ok("Solicitamos tu pago de " + money(p, amount) + " a " + s(acc, "paypal_mail"), null);
    }

    private JsonObject payment(JsonObject pr, JsonObject p) {
        return out(pr, "status_str", PAY_STATUS[n(pr, "status")], "amount_str", money(p, n(pr, "amount")));
    }

    private String receipt(JsonObject t) {
        return media("recibo-" + s(t, "paypal_transaction_id") + ".html");
    }

    // ---------------------------------------------------------------- gifts and wallet

    private JsonObject storePlan(JsonObject u) {
        JsonObject p = planOf(u);
        if (!"1".equals(s(p, "is_gift_store_available"))) throw new Fail(FORBIDDEN, "La tienda de regalos no está disponible en tu plan");
        return p;
    }

    /** The plan's gifts offered in the user's state (a gift without locations is offered everywhere). */
    private List<JsonObject> giftsFor(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : where("gifts", "plan_id", s(u, "plan_id"))) {
            List<JsonObject> at = list(g, "available_locations");
            if (at.isEmpty() || first(at, "state_id", s(u, "residence_state_id")) != null) l.add(g);
        }
        return l;
    }

    private JsonObject giftFor(JsonObject u, String id) {
        JsonObject g = first(giftsFor(u), "gift_id", id);
        if (g == null) throw new Fail(MISSING, "Ese regalo no está disponible para ti");
        return g;
    }

    private JsonObject gift(String id) {
        return need("gifts", "gift_id", id, "Regalo");
    }

    private static boolean free(JsonObject g) {
        return "1".equals(s(g, "allow_free_denomination"));
    }

    private static JsonObject giftOut(JsonObject g) {
        return out(g, "denominations", null, "available_locations", null, "banners", null);
    }

    /** The asked amount: one of the gift's denominations, or any amount in range when the gift allows a free one. */
    private static double denomination(JsonObject g, String asked) {
        double d = number(asked, "La denominación no es válida");
        if (free(g) && (d < n(g, "min_denomination") || d > n(g, "max_denomination"))) {
            throw new Fail(BAD, "El monto debe estar entre " + n(g, "min_denomination") + " y " + n(g, "max_denomination"));
        }
        if (!free(g) && first(list(g, "denominations"), "denomination", plain(d)) == null) throw new Fail(BAD, "Esa denominación no está disponible");
        return d;
    }

    private JsonObject giftRequest(Req q) {
        JsonObject u = member(q.need("uuid")), p = storePlan(u), g = giftFor(u, q.need("gift_id"));
        double d = denomination(g, q.need("denomination"));
        password(u, q.need("password"));
        int cost = (int) Math.round(d * n(p, "points_per_unit"));
        affordable(u, cost);
        String rc = id(), cid = id(), red = id(), type = s(g, "gift_type"), digits = "0123456789", letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        JsonObject w = o("requested_code_id", rc, "code_id", cid, "uuid", s(u, "uuid"), "gift_id", s(g, "gift_id"), "denomination", plain(d),
                "points", "" + cost, "request_date", now(), "expiration_date", LocalDate.now().plusYears(1).toString(), "redemption_id", red);
        if ("2".equals(type)) { // an online account
            set(w, "username", s(g, "brand").toLowerCase().replaceAll("[^a-z0-9]", "") + cid + "@huaweimate.example", "password", random(letters, 8));
        } else if ("4".equals(type)) { // a card number and its PIN
            set(w, "code", random(digits, 4) + " " + random(digits, 4) + " " + random(digits, 4) + " " + random(digits, 4), "password", random(digits, 4));
        } else { // a store code (1) or a printable coupon number (3)
            w.addProperty("code", "3".equals(type) ? random(digits, 12) : random(letters, 4) + "-" + random(letters, 4) + "-" + random(letters, 4));
        }
        add("wallet", w);
        add("redemptions", o("redemption_id", red, "uuid", s(u, "uuid"), "type", "3", "points", "" + cost, "redemption_date", now(), "requested_code_id", rc));
        transaction(u, 2, 3, -cost, "Canje: " + s(g, "gift_name"), "redemption_id", red);
        return ok("Tu " + s(g, "gift_name") + " ya está en tu cartera", null);
    }

    /** A wallet code with its gift's covers, links and instructions. */
    private JsonObject walletItem(JsonObject w) {
        JsonObject g = gift(s(w, "gift_id")), x = giftOut(g);
        for (String k : w.keySet()) x.add(k, w.get(k));
        String type = s(g, "gift_type");
        return out(x, "is_active", flag(active(w)), "points_str", pts(n(w, "points")),
                "gift_type_str", GIFT_TYPE[Integer.parseInt(type)], "has_expiration_date", flag(s(w, "expiration_date") != null),
                "code_url", "3".equals(type) ? media("cupon-" + s(w, "code_id") + ".html") : null);
    }

    private static boolean active(JsonObject w) {
        return s(w, "expiration_date") == null || s(w, "expiration_date").compareTo(LocalDate.now().toString()) >= 0;
    }

    // ---------------------------------------------------------------- news, mail, forum, quizzes, tickets

    private JsonObject mailItem(JsonObject m) {
        String date = s(m, "received_date_time");
        long days = ChronoUnit.DAYS.between(LocalDate.parse(date.substring(0, 10)), LocalDate.now());
        return out(m, "attachments", null, "snippet", cut(s(m, "body_text").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim(), 80),
                "relative_date_str", days <= 0 ? "Hoy" : days == 1 ? "Ayer" : days < 30 ? "Hace " + days + " días" : dstr(date));
    }

    private JsonObject mailFlag(Req q, String key, String value, String message) {
        need("mails", "mail_id", q.need("mail_id"), "Correo").addProperty(key, value);
        return ok(message, null);
    }

    private JsonObject postItem(JsonObject x) {
        return o("post_id", s(x, "post_id"), "title", s(x, "title"), "content_preview", cut(s(x, "content"), 80), "replies_str", repliesStr(x));
    }

    private static String repliesStr(JsonObject x) {
        int c = list(x, "replies").size();
        return c == 0 ? "Sin respuestas" : c == 1 ? "1 respuesta" : c + " respuestas";
    }

    private static boolean solved(JsonObject x) {
        return first(list(x, "replies"), "is_solution", "1") != null;
    }

    private static String scoreStr(int score) {
        return score > 0 ? "+ " + score : "" + score;
    }

    /** "Name · Workplace · date" of a post or reply. */
    private String signature(JsonObject x) {
        JsonObject u = find("users", "uuid", s(x, "uuid"));
        return (u == null ? "Usuario" : fullName(u) + " · " + s(workplace(u), "workplace_name")) + " · " + dstr(s(x, "creation_date"));
    }

    private JsonObject[] reply(String id) {
        for (JsonObject x : all("posts")) {
            JsonObject r = first(list(x, "replies"), "reply_id", id);
            if (r != null) return new JsonObject[]{x, r};
        }
        throw new Fail(MISSING, "Respuesta no encontrada");
    }

    private JsonObject vote(Req q, int value) {
        JsonObject u = member(q.need("uuid")), r = reply(q.need("reply_id"))[1];
        if (first(where("votes", "reply_id", s(r, "reply_id")), "uuid", s(u, "uuid")) != null) throw new Fail(CONFLICT, "Ya votaste por esta respuesta");
        add("votes", o("reply_id", s(r, "reply_id"), "uuid", s(u, "uuid"), "value", value));
        int score = n(r, "score") + value;
        r.addProperty("score", "" + score);
        return ok(value > 0 ? "Votaste a favor" : "Votaste en contra", null);
    }

    /** The course's quiz, if the user may still take it (one attempt each). */
    private JsonObject quiz(JsonObject u, JsonObject c) {
        JsonObject qz = c.getAsJsonObject("quizz");
        if (qz == null) throw new Fail(MISSING, "Este curso no tiene evaluación");
        if (!s(c, "plan_id").equals(s(u, "plan_id"))) throw new Fail(FORBIDDEN, "Ese curso es de otro plan");
        JsonObject done = first(where("quiz_results", "quizz_id", s(qz, "quizz_id")), "uuid", s(u, "uuid"));
        if (done != null) throw new Fail(CONFLICT, "Ya respondiste esta evaluación (calificación " + s(done, "score") + ")");
        return qz;
    }

    private JsonObject grade(Req q) {
        JsonObject u = member(q.need("uuid")), c = null;
        String id = q.need("quizz_id");
        for (JsonObject x : all("courses")) if (id.equals(s(x.getAsJsonObject("quizz"), "quizz_id"))) c = x;
        if (c == null) throw new Fail(MISSING, "Evaluación no encontrada");
        JsonObject qz = quiz(u, c);
        Map<String, String> chosen = new HashMap<>();
        for (JsonObject a : list(q.body(), "answers")) chosen.put(s(a, "question_id"), s(a, "option_id"));
        List<JsonObject> questions = list(qz, "questions");
        for (JsonObject x : questions) if (chosen.get(s(x, "question_id")) == null) throw new Fail(BAD, "Responde todas las preguntas");
        int right = 0;
        JsonArray result = new JsonArray();
        for (JsonObject x : questions) {
            String picked = chosen.get(s(x, "question_id"));
            JsonObject option = first(list(x, "options"), "option_id", picked);
            if (option == null) throw new Fail(BAD, "Una respuesta no corresponde a su pregunta");
            boolean correct = picked.equals(s(x, "_answer"));
            right += correct ? 1 : 0;
            result.add(o("question_text", s(x, "content"), "correct_answer_text", s(first(list(x, "options"), "option_id", s(x, "_answer")), "content"),
                    "is_correct", flag(correct), "incorrect_answer_text", correct ? null : s(option, "content")));
        }
        int score = Math.round(right * 100f / questions.size()), reward = score >= n(qz, "minimum_score") ? n(qz, "points_reward") : 0;
        add("quiz_results", o("quizz_id", id, "uuid", s(u, "uuid"), "score", "" + score));
        if (reward > 0) {
            String a = id();
            add("achievements", o("achievement_id", a, "uuid", s(u, "uuid"), "type", "2", "description", "Evaluación: " + s(c, "name"),
                    "points_reward", s(qz, "points_reward"), "earned_points", "" + reward, "creation_date", now(), "test_id", id,
                    "test_score", "" + score, "approval_status", "1", "sales", new JsonArray()));
            transaction(u, 1, 2, reward, "Evaluación: " + s(c, "name"), "achievement_id", a);
        }
        return ok(reward > 0 ? "¡Aprobaste!" : "No aprobaste", o("quizz_id", id, "name", s(qz, "name"), "score", "" + score,
                "minimum_score", s(qz, "minimum_score"), "explanation", "Acertaste "
                        + right + " de " + questions.size() + (reward > 0 ? " y ganaste " + pts(reward) : "; necesitas " + s(qz, "minimum_score")
                        + " para aprobar"), "points_reward", s(qz, "points_reward"), "questions", result));
    }

    private JsonObject ticket(JsonObject t) {
        JsonObject r = out(t, "status_str", TICKET_STATUS[n(t, "status")], "type_str", themeName(s(t, "type")));
        if (!r.has("solution_description")) { // not answered yet: the answer and its date go empty
            r.addProperty("solution_description", "");
            r.addProperty("solution_date_str", "");
        }
        return r;
    }

    private String themeName(String id) {
        JsonObject v = first(list(catalogue("4")), "id", id);
        if (v == null) throw new Fail(BAD, "Elige un tema válido");
        return s(v, "value");
    }

    // ---------------------------------------------------------------- tables and lookups

    private List<JsonObject> all(String table) {
        return list(seed, table);
    }

    private JsonObject add(String table, JsonObject x) {
        if (!seed.has(table)) seed.add(table, new JsonArray());
        seed.getAsJsonArray(table).add(x);
        return x;
    }

    private JsonObject find(String table, String k, String v) {
        return first(all(table), k, v);
    }

    private List<JsonObject> where(String table, String k, String v) {
        return filter(all(table), k, v);
    }

    private JsonObject need(String table, String k, String v, String what) {
        JsonObject x = find(table, k, v);
        if (x == null) throw new Fail(MISSING, what + " no encontrado");
        return x;
    }

    private static JsonObject first(List<JsonObject> l, String k, String v) {
        List<JsonObject> r = filter(l, k, v);
        return r.isEmpty() ? null : r.get(0);
    }

    private static List<JsonObject> filter(List<JsonObject> l, String k, String v) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject x : l) if (v != null && v.trim().equals(s(x, k))) r.add(x);
        return r;
    }

    private static List<JsonObject> newest(List<JsonObject> l, String dateKey) {
        Collections.reverse(l); // the sort keeps this order on a tie: the later-added row first
        l.sort(Comparator.comparing((JsonObject x) -> "" + s(x, dateKey)).reversed());
        return l;
    }

    /** A copy for the app: "_" keys dropped, "x_date_str" added for every "x_date", then the extra pairs (a null value drops the key). */
    private static JsonObject out(JsonObject r, Object... extra) {
        JsonObject c = new JsonObject();
        for (String k : r.keySet()) {
            if (k.startsWith("_")) continue;
            c.add(k, r.get(k).deepCopy());
            if (k.endsWith("date") && s(r, k) != null) c.addProperty(k + "_str", dstr(s(r, k)));
        }
        for (int i = 0; i < extra.length; i += 2) {
            if (extra[i + 1] == null) c.remove((String) extra[i]);
            else c.add((String) extra[i], el(extra[i + 1]));
        }
        return c;
    }

    private static void set(JsonObject x, String... kv) {
        for (int i = 0; i < kv.length; i += 2) x.addProperty(kv[i], kv[i + 1]);
    }

    private JsonObject user(String uuid) {
        return need("users", "uuid", uuid, "Usuario");
    }

    private JsonObject member(String uuid) {
        JsonObject u = user(uuid);
        if (!registered(u)) throw new Fail(FORBIDDEN, "El usuario no ha terminado su registro");
        return u;
    }

    /** A registered user by user name or personal mail. */
    private JsonObject byLogin(String name) {
        for (JsonObject u : all("users")) {
            if (registered(u) && (name.trim().equalsIgnoreCase(s(u, "user_name")) || name.trim().equalsIgnoreCase(s(u, "personal_mail_address")))) return u;
        }
        return null;
    }

    private JsonObject plan(String id) {
        return need("plans", "plan_id", id, "Plan");
    }

    private JsonObject planOf(JsonObject u) {
        return plan(s(u, "plan_id"));
    }

    private JsonObject workplace(JsonObject u) {
        return find("workplaces", "workplace_id", s(u, "workplace_id"));
    }

    private JsonObject workplace(JsonObject p, String id) {
        JsonObject w = first(where("workplaces", "plan_id", s(p, "plan_id")), "workplace_id", id);
        if (w == null) throw new Fail(BAD, "Elige un lugar de trabajo de tu plan");
        return w;
    }

    private String state(String id) {
        if (first(list(catalogue("1")), "id", id) == null) throw new Fail(BAD, "Elige tu estado de residencia");
        return id.trim();
    }

    private JsonArray catalogue(String id) {
        JsonElement e = seed.getAsJsonObject("catalogues").get(id.trim());
        if (e == null) throw new Fail(MISSING, "Catálogo no encontrado");
        return e.getAsJsonArray();
    }

    private List<JsonObject> productsOf(JsonObject p) {
        return where("products", "campaign_id", s(p, "campaign_id"));
    }

    private List<JsonObject> newsOf(JsonObject p) {
        return newest(where("news", "plan_id", s(p, "plan_id")), "publication_date");
    }

    private String fullName(JsonObject u) {
        return (s(u, "first_name") + " " + s(u, "last_name_1") + " " + (blank(s(u, "last_name_2")) ? "" : s(u, "last_name_2"))).trim();
    }

    private static boolean registered(JsonObject u) {
        return "1".equals(s(u, "is_registered"));
    }

    private static boolean approved(JsonObject u, String kind) {
        return s(u, kind + "_url") != null && "1".equals(s(u, kind + "_status"));
    }

    private static void password(JsonObject u, String md5) {
        if (!md5.equalsIgnoreCase(s(u, "_md5"))) throw new Fail(DENIED, "La contraseña es incorrecta");
    }

    // ---------------------------------------------------------------- small values

    private String id() {
        return "" + ++lastId;
    }

    private String random(String alphabet, int length) {
        StringBuilder b = new StringBuilder();
        while (b.length() < length) b.append(alphabet.charAt(rnd.nextInt(alphabet.length())));
        return b.toString();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String flag(boolean b) {
        return b ? "1" : "0";
    }

    private static String md5(String s) {
        if (!s.matches("[0-9a-fA-F]{32}")) throw new Fail(BAD, "La contraseña debe llegar cifrada (md5)");
        return s.toLowerCase();
    }

    private static String gender(String g) {
        if (!"1".equals(g) && !"2".equals(g)) throw new Fail(BAD, "Elige tu género");
        return g;
    }

    private static String mail(String m) {
        if (m == null || !m.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(BAD, "El correo electrónico no es válido");
        return m.trim();
    }

    private static String phone(String phone) {
        if (phone == null || !phone.trim().matches("\\d{10}")) throw new Fail(R3, "El número de teléfono debe tener 10 dígitos");
        return phone.trim();
    }

    private static double number(String text, String error) {
        try {
            return Double.parseDouble(text.replace("$", "").replace(",", "").trim());
        } catch (NumberFormatException e) {
            throw new Fail(BAD, error);
        }
    }

    /** yyyy-MM-dd, dd/MM/yyyy or dd-MM-yyyy (a time after a space or T is ignored); null if none fits. */
    private static LocalDate day(String text) {
        for (String f : new String[]{"yyyy-M-d", "d/M/yyyy", "d-M-yyyy"}) {
            try {
                return LocalDate.parse(text.split("[ T]")[0], DateTimeFormatter.ofPattern(f));
            } catch (RuntimeException ignored) {
                // try the next format
            }
        }
        return null;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** "2025-03-05 10:00:00" -> "5 mar 2025". */
    private static String dstr(String d) {
        if (d == null || !d.matches("\\d{4}-\\d\\d-\\d\\d.*")) return null;
        return Integer.parseInt(d.substring(8, 10)) + " " + MON[Integer.parseInt(d.substring(5, 7)) - 1] + " " + d.substring(0, 4);
    }

    private static String period(JsonObject p) {
        return "Del " + dstr(s(p, "initial_date")) + " al " + dstr(s(p, "final_date"));
    }

    private static String pts(int p) {
        return String.format(Locale.US, "%,d pts", p);
    }

    private static String money(JsonObject p, double amount) {
        return String.format(Locale.US, "$%,.2f %s", amount, s(p, "currency"));
    }

    private static String plain(double d) {
        return d == Math.rint(d) ? "" + (long) d : "" + d;
    }

    private static String size(int bytes) {
        return bytes < 1024 ? bytes + " B" : String.format(Locale.US, "%.1f KB", bytes / 1024.0);
    }

    private static String cut(String s, int max) {
        return s == null || s.length() <= max ? s : s.substring(0, max - 1).trim() + "…";
    }

    private static String count(List<JsonObject> l, String flagKey) {
        return "" + filter(l, flagKey, "1").size();
    }

    private static String plainText(String s) {
        return Normalizer.normalize(s.toLowerCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("\\p{M}", "").trim();
    }
}
