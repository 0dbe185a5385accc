/*
 * Replacement of the payment API behind the SDK's STC Pay screens, which cannot be had here. A
 * plain JDK HTTP server on this machine that does the work in memory: it sends one-time codes to
 * Saudi mobile numbers (kept where a test reads them, as a person reads an SMS), keeps the number
 * saved under each token_name, and takes payments that carry the right code. A number gets at
 * most one code every 30 seconds. The merchant's environment is this server's url(). Every
 * answer carries response_code (ending in 000 on success) and response_message.
 */
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class PaymentApiServer extends JsonServer {
    static final String SUCCESS = "20000";
    static final String INVALID_NUMBER = "40001";
    static final String WRONG_OTP = "40002";
    static final String UNKNOWN_TOKEN = "40004";
    static final String CODE_RECENTLY_SENT = "40005";
    /** The merchant's request itself is unusable: the flow cannot go on. */
    static final String INVALID_REQUEST = "40044";

    private static final long RESEND_WAIT_MS = 30_000;
    private static final Pattern SAUDI_MOBILE = Pattern.compile("^(05|\\+9665|009665|9665)[0-9]{8}$");

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, Long> otpSentAt = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Map<String, Object>> payments = new ArrayList<>();

    public PaymentApiServer(int port) throws IOException {
        super(port);
    }

    /** The code last sent to [number], as its owner reads it. */
    public synchronized String otpFor(String number) {
        return otps.get(number);
    }

    /** Saves [number] under [tokenName], as a purchase does. */
    public synchronized void saveToken(String tokenName, String number) {
        tokens.put(tokenName, number);
    }

    public synchronized List<Map<String, Object>> payments() {
        return new ArrayList<>(payments);
    }

    @Override
    protected Reply answer(String path, String authorization, String body) {
        Map<String, Object> request = GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType());
        Map<String, Object> answer = new LinkedHashMap<>();
        for (String key : new String[] {"merchant_reference", "amount", "currency", "language"}) {
            if (request.containsKey(key)) {
                answer.put(key, request.get(key));
            }
        }
        if (!request.containsKey("merchant_reference") || !request.containsKey("amount")
                || !request.containsKey("currency")) {
            return refuse(answer, INVALID_REQUEST, "merchant_reference, amount and currency are required");
        }
        String command = text(request.get("service_command"));
        if (command.isEmpty()) {
            command = text(request.get("command"));
        }
        switch (command) {
            case "GENERATE_OTP":
                return generateOtp(request, answer);
            case "GET_CUSTOMER_ACCOUNTS":
                return customerAccount(request, answer);
            case "PURCHASE":
                return purchase(request, answer);
            default:
                return refuse(answer, INVALID_REQUEST, "Unknown command " + command);
        }
    }

    private Reply generateOtp(Map<String, Object> request, Map<String, Object> answer) {
        String number = numberOf(request);
        if (number == null) {
            return refuse(answer, UNKNOWN_TOKEN, "No account is saved under this token");
        }
        if (!SAUDI_MOBILE.matcher(number).matches()) {
            return refuse(answer, INVALID_NUMBER, "This is not a Saudi mobile number");
        }
        Long sentAt = otpSentAt.get(number);
        if (sentAt != null && System.currentTimeMillis() - sentAt < RESEND_WAIT_MS) {
            return refuse(answer, CODE_RECENTLY_SENT, "A code was sent to this number less than 30 seconds ago");
        }
        otps.put(number, String.format("%04d", random.nextInt(10000)));
        otpSentAt.put(number, System.currentTimeMillis());
        answer.put("masked_phone_number", mask(number));
        return success(answer, "A verification code was sent");
    }

    private Reply customerAccount(Map<String, Object> request, Map<String, Object> answer) {
        String number = tokens.get(text(request.get("token_name")));
        if (number == null) {
            return refuse(answer, UNKNOWN_TOKEN, "No account is saved under this token");
        }
        answer.put("token_name", request.get("token_name"));
        answer.put("masked_phone_number", mask(number));
        return success(answer, "Success");
    }

    /**
     * Takes the payment when the code is the one last sent to the number; the code is then
     * spent, and the number is saved under a token_name for the next payment.
     */
    private Reply purchase(Map<String, Object> request, Map<String, Object> answer) {
        String number = numberOf(request);
        if (number == null) {
            return refuse(answer, UNKNOWN_TOKEN, "No account is saved under this token");
        }
        String otp = otps.get(number);
        if (otp == null || !otp.equals(text(request.get("otp")))) {
            return refuse(answer, WRONG_OTP, "The verification code is wrong");
        }
        otps.remove(number);
        String tokenName = text(request.get("token_name"));
        if (tokenName.isEmpty()) {
            tokenName = "TK" + Long.toString(Math.abs(random.nextLong()), 36);
            tokens.put(tokenName, number);
        }
        answer.put("fort_id", String.valueOf(payments.size() + 1));
        answer.put("token_name", tokenName);
        answer.put("masked_phone_number", mask(number));
        payments.add(new LinkedHashMap<>(answer));
        return success(answer, "Success");
    }

    /**
     * The number a request is for: a full mobile number in phone_number, else (the masked number
     * or none) the one saved under its token_name, if it has one.
     */
    private String numberOf(Map<String, Object> request) {
        String number = text(request.get("phone_number"));
        String tokenName = text(request.get("token_name"));
        return tokenName.isEmpty() || SAUDI_MOBILE.matcher(number).matches() ? number : tokens.get(tokenName);
    }

    private static String mask(String number) {
        return number.substring(0, 3) + "*".repeat(number.length() - 6) + number.substring(number.length() - 3);
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    private static Reply success(Map<String, Object> answer, String message) {
        answer.put("response_code", SUCCESS);
        answer.put("response_message", message);
        return Reply.ok(answer);
    }

    private static Reply refuse(Map<String, Object> answer, String code, String message) {
        answer.put("response_code", code);
        answer.put("response_message", message);
        return Reply.ok(answer);
    }
}
