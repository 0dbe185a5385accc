/*
 * Replacement of the VPN account and server API behind FenrofenApiService, which cannot be had
 * here. A plain JDK HTTP server on this machine that does the work in memory: accounts and their
 * expiry dates, the VPN server list, WireGuard configurations with fresh key pairs, one
 * connection per account, logouts and purchase verification, and the servers' flags (plain
 * placeholder images, one colour per country). Point the app at it with the system
 * property fenrofen.api.url (see NetworkModule).
 */
package stubserver;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Keeps accounts, open connections and used purchase tokens only in memory, unlike the service it
 * stands in for. Each new server therefore starts with no accounts and the three fixed servers,
 * and nothing outlasts close().
 */
public final class VpnApiServer extends JsonServer {

    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final List<VpnServer> servers = new ArrayList<>();
    /** Each account's open connection: its client address, until it logs out. */
    private final Map<Integer, String> connections = new HashMap<>();
    private final Set<String> usedPurchaseTokens = new HashSet<>();
    private int nextClientHost = 2;

    /**
     * Three servers on this machine; Paris is under maintenance.
     */
    public VpnApiServer(int port) throws IOException {
        super(port);
        serveFiles("/flags/", "image/png");
        servers.add(new VpnServer(1, "Milano", "127.0.0.1:51820", 1, "Italy", "it"));
        servers.add(new VpnServer(2, "Frankfurt", "127.0.0.1:51821", 1, "Germany", "de"));
        servers.add(new VpnServer(3, "Paris", "127.0.0.1:51822", 0, "France", "fr"));
    }

    /**
     * Opens an account that is paid for [paidMonths] months from now (0: expired at once).
     */
    public synchronized int addAccount(String username, String email, String password, int paidMonths) {
        int id = accounts.size() + 1;
        Account account = new Account(id, username, email, password);
        account.expiry = addMonths(new Date(), paidMonths);
        accounts.put(id, account);
        return id;
    }

    /** The client address of the account's open connection, or null. */
    public synchronized String connectionOf(int userId) {
        return connections.get(userId);
    }

    /** The account's expiry date, as the API writes it. */
    public synchronized String expiryOf(int userId) {
        return format(accounts.get(userId).expiry);
    }

    @Override
    protected Reply answer(String path, String authorization, String body) {
        Map<String, String> form = parseForm(body);
        switch (path) {
            case "/register":
                return register(form);
            case "/login":
                return login(form);
            case "/forgot_password":
                return forgotPassword(form);
            case "/server_info":
                return serverInfo(form);
            case "/network_info":
                return networkInfo(form);
            case "/logout":
                return logout(form);
            case "/verify_purchase":
                return verifyPurchase(form);
            default:
                return Reply.error(404, "No such endpoint: " + path);
        }
    }

    private Reply register(Map<String, String> form) {
        String username = form.get("username");
        String email = form.get("email");
        String password = form.get("password");
        if (isBlank(username) || isBlank(email) || isBlank(password)) {
            return Reply.error(400, "Username, e-mail and password are required");
        }
        for (Account account : accounts.values()) {
            if (account.username.equalsIgnoreCase(username)) {
                return userAuth(false, "This username is already taken", null);
            }
            if (account.email.equalsIgnoreCase(email)) {
                return userAuth(false, "This e-mail is already registered", null);
            }
        }
        int id = addAccount(username, email, password, 0);
        return userAuth(true, "Your account has been created", accounts.get(id));
    }

    private Reply login(Map<String, String> form) {
        Account account = findAccount(form.get("username"));
        if (account == null || !account.password.equals(form.get("password"))) {
            return userAuth(false, "Wrong username or password", null);
        }
        return userAuth(true, "Welcome back", account);
    }

    private Reply forgotPassword(Map<String, String> form) {
        String email = form.get("email");
        for (Account account : accounts.values()) {
            if (account.email.equalsIgnoreCase(email)) {
                // No e-mail is sent here; the answer only says that a reset link was sent.
                return userAuth(true, "A password reset link was sent to " + account.email, account);
            }
        }
        return Reply.error(404, "No account uses this e-mail");
    }

    private Reply serverInfo(Map<String, String> form) {
        Account account = accounts.get(parseInt(form.get("user_id")));
        if (account == null) {
            return Reply.error(404, "Unknown user");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (VpnServer server : servers) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("id", server.id);
            info.put("nameserver", server.name);
            info.put("endpoint", server.endpoint);
            info.put("status", server.status);
            info.put("country", server.country);
            info.put("country_flag", url() + "flags/" + server.flag + ".png");
            list.add(info);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("expired", account.isExpired());
        answer.put("server_info", list);
        return Reply.ok(answer);
    }

    private Reply networkInfo(Map<String, String> form) {
        Account account = accounts.get(parseInt(form.get("user_id")));
        VpnServer server = findServer(parseInt(form.get("id")));
        if (account == null || server == null) {
            return Reply.error(404, account == null ? "Unknown user" : "Unknown server");
        }
        if (server.status == 0) {
            return Reply.error(409, server.name + " is under maintenance");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("expired", account.isExpired());
        if (connections.containsKey(account.id)) {
            answer.put("success", false);
            answer.put("message", "This account is already connected");
            return Reply.ok(answer);
        }
        String[] client = newKeyPair();
        String address = "10.8.0." + nextClientHost++ + "/32";
        connections.put(account.id, address);

        Map<String, Object> serverInfo = new LinkedHashMap<>();
        serverInfo.put("nameserver", server.name);
        serverInfo.put("endpoint", server.endpoint);
        serverInfo.put("wg", "wg0");
        serverInfo.put("allowedips", "0.0.0.0/0, ::/0");
        serverInfo.put("public_key", server.publicKey);
        serverInfo.put("status", String.valueOf(server.status));
        serverInfo.put("country", server.country);
        serverInfo.put("country_flag", url() + "flags/" + server.flag + ".png");
        Map<String, Object> clientInfo = new LinkedHashMap<>();
        clientInfo.put("private_key", client[0]);
        clientInfo.put("public_key", client[1]);
        clientInfo.put("Address", address);
        clientInfo.put("dns", "10.8.0.1");
        clientInfo.put("online", "1");
        answer.put("success", true);
        answer.put("message", "Connection ready");
        answer.put("Serverinfo", serverInfo);
        answer.put("Clientinfo", clientInfo);
        return Reply.ok(answer);
    }

    private Reply logout(Map<String, String> form) {
        Account account = accounts.get(parseInt(form.get("user_id")));
        if (account == null) {
            return Reply.error(404, "Unknown user");
        }
        connections.remove(account.id);
        return Reply.ok(java.util.Collections.singletonMap("message", "Logged out"));
    }

    /**
     * A completed payment, whose token is used once, extends the account by [mesi] months from
     * its expiry date, or from now when that has passed.
     */
    private Reply verifyPurchase(Map<String, String> form) {
        Account account = accounts.get(parseInt(form.get("id_user")));
        int months = parseInt(form.get("mesi"));
        String token = form.get("signature");
        if (account == null) {
            return Reply.error(404, "Unknown user");
        }
        if (!"Completed".equals(form.get("payment_status")) || isBlank(token) || months <= 0) {
            return Reply.error(400, "Not a completed payment");
        }
        // The signature is only checked for being non-blank and not used before. It is not
        // verified with any payment provider, so any form with payment_status Completed and a
        // positive mesi extends the account.
        if (!usedPurchaseTokens.add(token)) {
            return Reply.error(409, "This purchase was already used");
        }
        Date from = account.isExpired() ? new Date() : account.expiry;
        account.expiry = addMonths(from, months);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", "Subscription extended");
        answer.put("date", format(account.expiry));
        return Reply.ok(answer);
    }

    private Reply userAuth(boolean success, String message, Account account) {
        Map<String, Object> data = null;
        if (account != null) {
            data = new LinkedHashMap<>();
            data.put("user_id", String.valueOf(account.id));
            data.put("email", account.email);
            data.put("date", format(account.expiry));
        }
        Map<String, Object> auth = new LinkedHashMap<>();
        auth.put("success", success);
        auth.put("message", message);
        auth.put("data", data);
        return Reply.ok(java.util.Collections.singletonMap("UserAuth", auth));
    }

    private Account findAccount(String username) {
        for (Account account : accounts.values()) {
            if (account.username.equals(username)) {
                return account;
            }
        }
        return null;
    }

    private VpnServer findServer(int id) {
        for (VpnServer server : servers) {
            if (server.id == id) {
                return server;
            }
        }
        return null;
    }

    /**
     * A Curve25519 key pair as WireGuard writes it: the raw 32-byte private and public keys in
     * base64 (the last 32 bytes of their standard encodings).
     */
    static String[] newKeyPair() {
        try {
            KeyPair pair = KeyPairGenerator.getInstance("X25519").generateKeyPair();
            return new String[] {raw(pair.getPrivate().getEncoded()), raw(pair.getPublic().getEncoded())};
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String raw(byte[] encoded) {
        return Base64.getEncoder().encodeToString(Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length));
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static Date addMonths(Date from, int months) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(from);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /** Dates as Date.toString writes them, in English and UTC: "Thu Dec 17 10:00:00 UTC 2026". */
    private static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static final class Account {
        final int id;
        final String username;
        final String email;
        final String password;
        Date expiry;

        Account(int id, String username, String email, String password) {
            this.id = id;
            this.username = username;
            this.email = email;
            this.password = password;
        }

        boolean isExpired() {
            return !expiry.after(new Date());
        }
    }

    private static final class VpnServer {
        final int id;
        final String name;
        final String endpoint;
        final int status;
        final String country;
        final String flag;
        /**
         * Only the public half of each server's fresh key pair is kept. Nothing here holds the
         * matching private key, so no WireGuard handshake with these endpoints can complete.
         */
        final String publicKey = newKeyPair()[1];

        VpnServer(int id, String name, String endpoint, int status, String country, String flag) {
            this.id = id;
            this.name = name;
            this.endpoint = endpoint;
            this.status = status;
            this.country = country;
            this.flag = flag;
        }
    }
}
