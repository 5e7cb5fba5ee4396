/*
 * Stand-in for the Powertime service (the real service cannot be had here). It keeps its own data:
 * accounts and passwords, the meters the utility knows (meters.txt) and each customer's meters,
 * credit cards, electricity and airtime purchases, help texts, tips and news (messages.txt).
 * Mail is recorded in the outbox instead of being sent.
 *
 * Each function takes the request's p0, p1, ... parameters and answers rows: row 0 is the status
 * (successful, error_message), further rows are list items.
 */
package powertime.stub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PowertimeService {

    static final double VAT_RATE = 0.15;
    static final double TARIFF = 1.80;            // R per kWh, excluding VAT
    static final double TRANSACTION_CHARGE = 2.30; // R per electricity purchase, including VAT
    static final String COMPANY = "Powertime Payments";
    static final String COMPANY_VAT = "4150123456";

    /** A mail the service would have sent. */
    public record Mail(String to, String subject, String body) {
    }

    /** A failure the app shows to the user as error_message. */
    static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    static final class Meter {
        String number, id, address, owner, ownerAccount, utility;
        double arrears, credit;
    }

    static final class Card {
        String id, alias, number, expiry, owner, type;
        boolean isDefault;
    }

    static final class AccountMeter {
        String description = "";
        boolean isDefault;
    }

    static final class Account {
        String id, username, password;
        boolean temporaryPassword;
        Map<String, String> details = new LinkedHashMap<>();
        Map<String, AccountMeter> meters = new LinkedHashMap<>(); // by meter id
        List<Card> cards = new ArrayList<>();
        List<Map<String, Object>> tokens = new ArrayList<>();
        List<Map<String, Object>> airtime = new ArrayList<>();
    }

    /** The customer details, in the order getCustomerDetails answers them. */
    static final String[] DETAILS = {"customer_first_name", "customer_last_name", "customer_sa_id", "customer_passport",
        "customer_cell_nr", "customer_home_number", "customer_work_number", "customer_email", "customer_sec_question",
        "customer_sec_answer", "customer_city", "customer_country", "customer_province", "customer_postal_address",
        "customer_postal_code", "customer_physical_address", "customer_suburb", "user_username", "customer_receive_mail",
        "alert_threshold", "receive_pn_alert_yn", "receive_email_alert_yn", "customer_gender", "customer_dateofbirth"};

    private final Map<String, Meter> meters = new LinkedHashMap<>(); // by meter number
    private final Map<String, Account> accounts = new LinkedHashMap<>(); // by customer id
    private final List<String[]> products = new ArrayList<>();
    private final List<String[]> messages = new ArrayList<>();
    private final List<Mail> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1001;

    public PowertimeService() throws IOException {
        for (String[] m : read("meters.txt")) {
            Meter meter = new Meter();
            meter.number = m[0];
            meter.id = m[1];
            meter.address = m[2];
            meter.owner = m[3];
            meter.ownerAccount = m[4];
            meter.utility = m[5];
            meter.arrears = Double.parseDouble(m[6]);
            meters.put(meter.number, meter);
        }
        products.addAll(read("products.txt"));
        messages.addAll(read("messages.txt"));
        for (String[] a : read("accounts.txt")) {
            Account account = newAccount(a[0], a[1]);
            account.details.put("customer_first_name", a[2]);
            account.details.put("customer_last_name", a[3]);
            account.details.put("customer_email", a[4]);
            account.details.put("customer_cell_nr", a[5]);
            account.details.put("customer_sec_question", a[6]);
            account.details.put("customer_sec_answer", a[7]);
            account.details.put("customer_sa_id", a[8]);
            account.details.put("customer_dateofbirth", a[9]);
            account.details.put("customer_gender", a[10]);
            account.details.put("customer_suburb", a[11]);
            account.details.put("customer_city", a[12]);
            account.details.put("customer_country", "South Africa");
            account.details.put("customer_receive_mail", "1");
            for (String number : a[13].split(",")) {
                if (!number.isEmpty()) {
                    addMeter(account, meters.get(number).id, "");
                }
            }
            for (String c : a[14].split(",")) {
                if (!c.isEmpty()) {
                    String[] f = c.split(":");
                    addCard(account, f[0], f[1], f[2], f[3], f[4], true);
                }
            }
        }
    }

    public synchronized List<Mail> outbox() {
        return new ArrayList<>(outbox);
    }

    /** Answers one call of the app; an unknown function or a refusal gives a failed status row. */
    public synchronized List<Map<String, Object>> call(String function, Map<String, String> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("successful", "1");
        status.put("error_message", "");
        rows.add(status);
        try {
            switch (function) {
                case "verifyPassword" -> verifyPassword(p, status);
                case "createCustomer" -> createCustomer(p);
                case "forgotPassword" -> forgotPassword(p, status);
                case "resetPassword" -> resetPassword(p);
                case "getCustomerDetails" -> customerDetails(p, status);
                case "saveCustomerDetails" -> saveCustomerDetails(p);
                case "registerMeter" -> registerMeter(p, status);
                case "getMeterList" -> meterList(p, rows);
                case "setDefaultMeter" -> setDefaultMeter(p);
                case "removeMeter" -> removeMeter(p);
                case "updateMeterCredit" -> updateMeterCredit(p);
                case "getAverageMonthlyPerMeter" -> usage(p, status);
                case "getCardList" -> cardList(p, rows);
                case "registerCard" -> registerCard(p);
                case "updateCard" -> updateCard(p);
                case "removeCard" -> removeCard(p);
                case "purchaseElec" -> status.putAll(purchaseElectricity(p));
                case "getPurchaseHistory" -> rows.addAll(account(p.get("p0")).tokens);
                case "emailToken" -> emailToken(p);
                case "getActiveAirtimeProducts" -> airtimeProducts(rows);
                case "purchaseAirtime" -> status.putAll(purchaseAirtime(p));
                case "getAirtimeHistory" -> rows.addAll(account(p.get("p0")).airtime);
                case "emailVoucher" -> emailVoucher(p);
                case "getMessage" -> message(p, status, rows);
                case "emailSupport" -> emailSupport(p);
                default -> throw new Refusal("Unknown function " + function + ".");
            }
        } catch (Refusal refusal) {
            rows.subList(1, rows.size()).clear();
            status.clear();
            status.put("successful", "0");
            status.put("error_message", refusal.getMessage());
        }
        return rows;
    }

    // ---- accounts

    private void verifyPassword(Map<String, String> p, Map<String, Object> status) {
        Account account = byUsername(p.get("p0"));
        if (account == null || !account.password.equals(p.get("p1"))) {
            throw new Refusal("The username or password is incorrect.");
        }
        status.put("customer_id", account.id);
        status.put("purchase_limit", "5000.00");
        status.put("purchase_min", "10.00");
        status.put("purchase_max", "2000.00");
        status.put("temp_password", account.temporaryPassword ? "1" : "0");
    }

    private void createCustomer(Map<String, String> p) {
        String username = required(p, "p0", "Username");
        if (byUsername(username) != null) {
            throw new Refusal("The username " + username + " is already taken.");
        }
        String email = required(p, "p10", "Email");
        Meter meter = meterById(p.get("p26"));
        String password = value(p, "p1");
        Account account = newAccount(username, password.isEmpty() ? temporaryPassword() : password);
        account.temporaryPassword = password.isEmpty();
        String[] fields = {"p2", "customer_first_name", "p3", "customer_last_name", "p5", "customer_sa_id",
            "p6", "customer_passport", "p7", "customer_cell_nr", "p8", "customer_home_number", "p9", "customer_work_number",
            "p10", "customer_email", "p11", "customer_sec_question", "p12", "customer_sec_answer", "p13", "customer_city",
            "p14", "customer_country", "p15", "customer_province", "p16", "customer_postal_address",
            "p17", "customer_postal_code", "p18", "customer_physical_address", "p19", "customer_suburb",
            "p20", "customer_receive_mail", "p21", "customer_dateofbirth", "p22", "customer_gender",
            "p23", "receive_pn_alert_yn", "p24", "receive_email_alert_yn", "p25", "alert_threshold"};
        for (int i = 0; i < fields.length; i += 2) {
            account.details.put(fields[i + 1], value(p, fields[i]));
        }
        addMeter(account, meter.id, "");
        mail(email, "Welcome to Powertime", "Your account " + username + " is active."
                + (account.temporaryPassword ? " Your temporary password is " + account.password + "." : ""));
    }

    private void forgotPassword(Map<String, String> p, Map<String, Object> status) {
        String username = value(p, "p0"), email = value(p, "p1");
        for (Account account : accounts.values()) {
            if ((!username.isEmpty() && account.username.equals(username))
                    || (username.isEmpty() && account.details.get("customer_email").equalsIgnoreCase(email))) {
                status.put("user_id", account.id);
                status.put("warning_message", "");
                status.put("customer_sec_answer", account.details.get("customer_sec_answer"));
                status.put("customer_sec_question", account.details.get("customer_sec_question"));
                return;
            }
        }
        throw new Refusal("No account was found for that username or email address.");
    }

    private void resetPassword(Map<String, String> p) {
        Account account = account(p.get("p0"));
        account.password = temporaryPassword();
        account.temporaryPassword = true;
        mail(account.details.get("customer_email"), "Your temporary Powertime password",
                "Your temporary password is " + account.password + ". Please sign in and choose a new password.");
    }

    private void customerDetails(Map<String, String> p, Map<String, Object> status) {
        Account account = account(p.get("p0"));
        for (String field : DETAILS) {
            status.put(field, account.details.getOrDefault(field, ""));
        }
    }

    private void saveCustomerDetails(Map<String, String> p) {
        Account account = account(p.get("p0"));
        String newPassword = p.containsKey("p5") ? p.get("p5") : value(p, "p2");
        if (!newPassword.isEmpty()) {
            if (!account.password.equals(p.get("p22"))) {
                throw new Refusal("The old password is incorrect.");
            }
            if (newPassword.length() < 6) {
                throw new Refusal("The new password must be at least 6 characters long.");
            }
            account.password = newPassword;
            account.temporaryPassword = false;
        }
        if (p.containsKey("p3")) {
            String[] fields = {"p3", "customer_first_name", "p4", "customer_last_name", "p6", "customer_sa_id",
                "p7", "customer_passport", "p8", "customer_cell_nr", "p9", "customer_home_number",
                "p10", "customer_work_number", "p11", "customer_email", "p14", "customer_city", "p15", "customer_country",
                "p16", "customer_province", "p17", "customer_postal_address", "p18", "customer_postal_code",
                "p19", "customer_physical_address", "p20", "customer_suburb", "p21", "customer_receive_mail",
                "p23", "customer_dateofbirth", "p24", "customer_gender", "p25", "receive_pn_alert_yn",
                "p26", "receive_email_alert_yn", "p27", "alert_threshold"};
            for (int i = 0; i < fields.length; i += 2) {
                account.details.put(fields[i + 1], value(p, fields[i]));
            }
        }
    }

    // ---- meters

    private void registerMeter(Map<String, String> p, Map<String, Object> status) {
        Meter meter = meters.get(required(p, "p0", "Meter number"));
        if (meter == null) {
            throw new Refusal("The meter number " + p.get("p0") + " is not known to the utility.");
        }
        if (!p.containsKey("p3")) { // a look-up during registration
            status.put("meter_address", meter.address);
            status.put("meter_owner_accnum", meter.ownerAccount);
            status.put("meter_owner", meter.owner);
            status.put("meter_number", meter.number);
            status.put("meter_util", meter.utility);
            status.put("meter_id", meter.id);
            status.put("warning_message", meter.arrears > 0 ? "This meter has arrears of R " + money(meter.arrears) + "." : "");
            return;
        }
        Account account = account(p.get("p3"));
        if (account.meters.containsKey(meter.id)) {
            throw new Refusal("The meter " + meter.number + " is already on your account.");
        }
        addMeter(account, meter.id, value(p, "p1"));
    }

    private void meterList(Map<String, String> p, List<Map<String, Object>> rows) {
        for (Map.Entry<String, AccountMeter> entry : account(p.get("p0")).meters.entrySet()) {
            Meter meter = meterById(entry.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("meter_id", meter.id);
            row.put("meter_number", meter.number);
            row.put("meter_address", entry.getValue().description.isEmpty() ? meter.address : entry.getValue().description);
            row.put("meter_default", entry.getValue().isDefault ? "1" : "0");
            row.put("meter_credit", money(meter.credit));
            rows.add(row);
        }
    }

    private void setDefaultMeter(Map<String, String> p) {
        Account account = account(p.get("p0"));
        AccountMeter meter = accountMeter(account, p.get("p1"));
        if ("1".equals(p.get("p2"))) {
            account.meters.values().forEach(m -> m.isDefault = false);
        }
        meter.isDefault = "1".equals(p.get("p2"));
        meter.description = value(p, "p3");
    }

    private void removeMeter(Map<String, String> p) {
        Account account = account(p.get("p1"));
        accountMeter(account, p.get("p0"));
        account.meters.remove(p.get("p0"));
    }

    private void updateMeterCredit(Map<String, String> p) {
        Meter meter = meterById(p.get("p0"));
        try {
            meter.credit = Double.parseDouble(required(p, "p1", "Current credit"));
        } catch (NumberFormatException e) {
            throw new Refusal("The current credit must be a number.");
        }
    }

    private void usage(Map<String, String> p, Map<String, Object> status) {
        Meter meter = meterById(p.get("p0"));
        double total = 0, totalUnits = 0, month = 0, monthUnits = 0;
        List<String> months = new ArrayList<>();
        String thisMonth = YearMonth.now().toString();
        for (Account account : accounts.values()) {
            for (Map<String, Object> token : account.tokens) {
                if (token.get("receipt_meter_nr").equals(meter.number)) {
                    double amount = Double.parseDouble((String) token.get("receipt_total"));
                    double units = Double.parseDouble((String) token.get("receipt_unit_value"));
                    String when = ((String) token.get("receipt_date")).substring(0, 7);
                    total += amount;
                    totalUnits += units;
                    if (!months.contains(when)) {
                        months.add(when);
                    }
                    if (when.equals(thisMonth)) {
                        month += amount;
                        monthUnits += units;
                    }
                }
            }
        }
        int count = Math.max(1, months.size());
        status.put("average_amount", money(total / count));
        status.put("average_units", units(totalUnits / count));
        status.put("month_amount", money(month));
        status.put("month_units", units(monthUnits));
        status.put("total_amount", money(total));
        status.put("total_units", units(totalUnits));
    }

    // ---- cards

    private void cardList(Map<String, String> p, List<Map<String, Object>> rows) {
        for (Card card : account(p.get("p0")).cards) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("card_id", card.id);
            row.put("card_alias", card.alias);
            row.put("card_number", "**** " + card.number.substring(card.number.length() - 4));
            row.put("card_expiry", card.expiry.substring(0, 2) + "/" + card.expiry.substring(2));
            row.put("card_owner", card.owner);
            row.put("card_type", card.type);
            row.put("card_default", card.isDefault ? "1" : "0");
            rows.add(row);
        }
    }

    private void registerCard(Map<String, String> p) {
        Account account = account(p.get("p0"));
        String number = required(p, "p4", "Card number");
        if (!number.matches("[0-9]{12,19}") || !luhn(number)) {
            throw new Refusal("The card number is not valid.");
        }
        String expiry = required(p, "p6", "Expiry date");
        if (!expiry.matches("(0[1-9]|1[0-2])[0-9]{2}")) {
            throw new Refusal("The expiry date must be MM/YY.");
        }
        if (expired(expiry)) {
            throw new Refusal("The card has expired.");
        }
        if (!value(p, "p2").matches("[0-9]{3}")) {
            throw new Refusal("The CVV must be 3 digits.");
        }
        addCard(account, required(p, "p1", "Description"), number, expiry, required(p, "p5", "Card owner"),
                required(p, "p7", "Card type"), "1".equals(p.get("p8")));
    }

    private void updateCard(Map<String, String> p) {
        Account account = account(p.get("p0"));
        Card card = card(account, p.get("p1"));
        if ("1".equals(p.get("p2"))) {
            account.cards.forEach(c -> c.isDefault = false);
        }
        card.isDefault = "1".equals(p.get("p2"));
        card.alias = required(p, "p3", "Description");
    }

    private void removeCard(Map<String, String> p) {
        Account account = account(p.get("p1"));
        account.cards.remove(card(account, p.get("p0")));
    }

    // ---- purchases

    private Map<String, Object> purchaseElectricity(Map<String, String> p) {
        Account account = account(p.get("p4"));
        Meter meter = meterById(p.get("p0"));
        accountMeter(account, meter.id);
        payWith(account, p.get("p1"));
        double amount = amount(p.get("p2"));
        checkLimits(account, amount);

        double charge = TRANSACTION_CHARGE;
        double debt = Math.min(meter.arrears, Math.round(amount * 25) / 100.0);
        double electricity = amount - charge - debt;
        double tax = electricity * VAT_RATE / (1 + VAT_RATE);
        double units = (electricity - tax) / TARIFF;
        meter.arrears -= debt;
        String current = value(p, "p3");
        if (!current.isEmpty()) {
            meter.credit = amount(current) + units;
        }

        String id = String.valueOf(nextId++);
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("receipt_token_number", digits(20));
        receipt.put("receipt_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        receipt.put("receipt_id", id);
        receipt.put("receipt_meter_nr", meter.number);
        receipt.put("receipt_addr", meter.address);
        receipt.put("receipt_client_id", meter.ownerAccount);
        receipt.put("receipt_sgc", "100234");
        receipt.put("receipt_ti", "01");
        receipt.put("receipt_tt", "02");
        receipt.put("receipt_ac", "07");
        receipt.put("receipt_krn", "1");
        receipt.put("receipt_vat_nr", "4000111222");
        receipt.put("receipt_unit_value", units(units));
        receipt.put("receipt_unit_amount", money(electricity - tax));
        receipt.put("receipt_unit_tax", money(tax));
        receipt.put("receipt_total", money(amount));
        receipt.put("receipt_nr", "PT" + id);
        receipt.put("receipt_util", meter.utility);
        receipt.put("receipt_message", "Thank you for buying with Powertime.");
        receipt.put("receipt_charge_amt", money(charge / (1 + VAT_RATE)));
        receipt.put("receipt_charge_total", money(charge));
        receipt.put("receipt_charge_vat", money(charge - charge / (1 + VAT_RATE)));
        receipt.put("receipt_company", COMPANY);
        receipt.put("receipt_company_vat_nr", COMPANY_VAT);
        if (debt > 0) {
            Map<String, String> arrears = new LinkedHashMap<>();
            arrears.put("receipt_debt_name", "Arrears");
            arrears.put("receipt_debt_amt", money(debt));
            arrears.put("receipt_debt_vat", "0.00");
            arrears.put("receipt_debt_rct", "PTD" + id);
            arrears.put("receipt_debt_rem", money(meter.arrears));
            receipt.put("debt", List.of(arrears));
        }
        receipt.put("receipt_tariff", "Domestic tariff: R " + money(TARIFF) + " per kWh excluding VAT.");
        account.tokens.add(receipt);
        return receipt;
    }

    private void emailToken(Map<String, String> p) {
        Account account = account(p.get("p0"));
        for (Map<String, Object> token : account.tokens) {
            if (token.get("receipt_id").equals(p.get("p1"))) {
                mail(account.details.get("customer_email"), "Your electricity token",
                        "Meter " + token.get("receipt_meter_nr") + ": token " + token.get("receipt_token_number")
                        + " for " + token.get("receipt_unit_value") + " kWh, R " + token.get("receipt_total") + ".");
                return;
            }
        }
        throw new Refusal("That token was not found.");
    }

    private void airtimeProducts(List<Map<String, Object>> rows) {
        for (String[] product : products) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("product_id", product[0]);
            row.put("product_name", product[1]);
            row.put("Instructions", product[4]);
            row.put("RetailValue", product[2]);
            row.put("ProductID", product[3]);
            rows.add(row);
        }
    }

    private Map<String, Object> purchaseAirtime(Map<String, String> p) {
        Account account = account(p.get("p4"));
        String[] product = products.stream().filter(r -> r[0].equals(p.get("p0"))).findFirst()
                .orElseThrow(() -> new Refusal("Please choose an airtime product."));
        payWith(account, p.get("p1"));
        int quantity;
        try {
            quantity = Integer.parseInt(value(p, "p2"));
        } catch (NumberFormatException e) {
            throw new Refusal("The quantity must be a number.");
        }
        if (quantity < 1 || quantity > 10) {
            throw new Refusal("You can buy from 1 to 10 vouchers at a time.");
        }
        double total = Double.parseDouble(product[2]) * quantity;
        checkLimits(account, total);

        String id = String.valueOf(nextId++);
        Map<String, Object> receipt = new LinkedHashMap<>();
        receipt.put("ClientID", COMPANY);
        receipt.put("Address", "PO Box 100, Cape Town, 8000");
        receipt.put("receipt_ref", "AT" + id);
        receipt.put("receipt_date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        receipt.put("receipt_total", money(total));
        receipt.put("receipt_vat", money(total * VAT_RATE / (1 + VAT_RATE)));
        receipt.put("receipt_exvat", money(total / (1 + VAT_RATE)));
        receipt.put("VatNum", COMPANY_VAT);
        List<Map<String, String>> vouchers = new ArrayList<>();
        for (int i = 0; i < quantity; i++) {
            Map<String, String> voucher = new LinkedHashMap<>();
            voucher.put("product_name", product[1]);
            voucher.put("expiry_date", LocalDate.now().plusYears(1).toString());
            voucher.put("stock_code", digits(16));
            voucher.put("Instructions", product[4]);
            vouchers.add(voucher);
        }
        receipt.put("voucher", vouchers);
        account.airtime.add(receipt);
        return receipt;
    }

    private void emailVoucher(Map<String, String> p) {
        Account account = account(p.get("p0"));
        for (Map<String, Object> receipt : account.airtime) {
            if (receipt.get("receipt_ref").equals(p.get("p1"))) {
                StringBuilder body = new StringBuilder("Your airtime vouchers of " + receipt.get("receipt_date") + ":");
                for (Object voucher : (List<?>) receipt.get("voucher")) {
                    Map<?, ?> v = (Map<?, ?>) voucher;
                    body.append(' ').append(v.get("product_name")).append(" PIN ").append(v.get("stock_code")).append('.');
                }
                mail(account.details.get("customer_email"), "Your airtime vouchers", body.toString());
                return;
            }
        }
        throw new Refusal("That voucher purchase was not found.");
    }

    // ---- help, tips, news, support

    private void message(Map<String, String> p, Map<String, Object> status, List<Map<String, Object>> rows) {
        String kind = value(p, "p0"), key = value(p, "p1");
        if (kind.equals("Tips") && key.isEmpty()) {
            for (String[] m : messages) {
                if (m[0].equals("Tips")) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("message_title", m[1]);
                    row.put("message_content", m[2]);
                    rows.add(row);
                }
            }
            return;
        }
        for (String[] m : messages) {
            if (m[0].equals(kind) && m[1].equals(key)) {
                status.put("message_content", m[2]);
                return;
            }
        }
        throw new Refusal("No message " + kind + " " + key + ".");
    }

    private void emailSupport(Map<String, String> p) {
        String name = required(p, "p0", "Your name"), email = required(p, "p1", "Your email");
        String message = required(p, "p2", "Your message");
        if (!email.contains("@")) {
            throw new Refusal("Please give a valid email address.");
        }
        mail("support@powertime.example", "Support request from " + name + " <" + email + ">"
                + (p.containsKey("p3") ? " about " + p.get("p3") : ""), message);
    }

    // ---- helpers

    private Account newAccount(String username, String password) {
        Account account = new Account();
        account.id = String.valueOf(nextId++);
        account.username = username;
        account.password = password;
        for (String field : DETAILS) {
            account.details.put(field, "");
        }
        account.details.put("user_username", username);
        accounts.put(account.id, account);
        return account;
    }

    private void addMeter(Account account, String meterId, String description) {
        AccountMeter meter = new AccountMeter();
        meter.description = description;
        meter.isDefault = account.meters.isEmpty();
        account.meters.put(meterId, meter);
    }

    private void addCard(Account account, String alias, String number, String expiry, String owner, String type,
                         boolean isDefault) {
        Card card = new Card();
        card.id = String.valueOf(nextId++);
        card.alias = alias;
        card.number = number;
        card.expiry = expiry;
        card.owner = owner;
        card.type = type;
        if (isDefault) {
            account.cards.forEach(c -> c.isDefault = false);
        }
        card.isDefault = isDefault || account.cards.isEmpty();
        account.cards.add(card);
    }

    private Account account(String id) {
        Account account = accounts.get(id);
        if (account == null) {
            throw new Refusal("Please sign in again.");
        }
        return account;
    }

    private Account byUsername(String username) {
        return accounts.values().stream().filter(a -> a.username.equals(username)).findFirst().orElse(null);
    }

    private Meter meterById(String id) {
        return meters.values().stream().filter(m -> m.id.equals(id)).findFirst()
                .orElseThrow(() -> new Refusal("Please choose a meter."));
    }

    private AccountMeter accountMeter(Account account, String meterId) {
        AccountMeter meter = account.meters.get(meterId);
        if (meter == null) {
            throw new Refusal("That meter is not on your account.");
        }
        return meter;
    }

    private Card card(Account account, String cardId) {
        return account.cards.stream().filter(c -> c.id.equals(cardId)).findFirst()
                .orElseThrow(() -> new Refusal("Please choose one of your credit cards."));
    }

    private void payWith(Account account, String cardId) {
        if (expired(card(account, cardId).expiry)) {
            throw new Refusal("The credit card has expired.");
        }
    }

    private void checkLimits(Account account, double amount) {
        if (amount < 10) {
            throw new Refusal("The smallest purchase is R 10.00.");
        }
        if (amount > 2000) {
            throw new Refusal("The largest purchase is R 2000.00.");
        }
        String month = YearMonth.now().toString();
        double spent = 0;
        for (Map<String, Object> receipt : account.tokens) {
            spent += monthTotal(receipt, "receipt_date", "receipt_total", month);
        }
        for (Map<String, Object> receipt : account.airtime) {
            spent += monthTotal(receipt, "receipt_date", "receipt_total", month);
        }
        if (spent + amount > 5000) {
            throw new Refusal("This purchase would exceed your monthly limit of R 5000.00.");
        }
    }

    private static double monthTotal(Map<String, Object> receipt, String date, String total, String month) {
        return ((String) receipt.get(date)).startsWith(month) ? Double.parseDouble((String) receipt.get(total)) : 0;
    }

    private static double amount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            throw new Refusal("The amount must be a number.");
        }
    }

    private static boolean expired(String mmyy) {
        YearMonth expiry = YearMonth.of(2000 + Integer.parseInt(mmyy.substring(2)), Integer.parseInt(mmyy.substring(0, 2)));
        return expiry.isBefore(YearMonth.now());
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    private String digits(int count) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < count; i++) {
            s.append(random.nextInt(10));
        }
        return s.toString();
    }

    private String temporaryPassword() {
        return "pt" + digits(6);
    }

    private void mail(String to, String subject, String body) {
        outbox.add(new Mail(to, subject, body));
        System.out.println("[stand-in mail] to " + to + ": " + subject + " -- " + body);
    }

    private static String value(Map<String, String> p, String key) {
        return p.getOrDefault(key, "");
    }

    private static String required(Map<String, String> p, String key, String name) {
        String v = value(p, key);
        if (v.isEmpty()) {
            throw new Refusal(name + " is required.");
        }
        return v;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static String units(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }

    private static List<String[]> read(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PowertimeService.class.getResourceAsStream(name), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    rows.add(line.split("\\|", -1));
                }
            }
        }
        return rows;
    }
}
