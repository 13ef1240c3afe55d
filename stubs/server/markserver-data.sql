-- Sample data for the SQL Server stand-in (stubs/server): one company, one user, its accounts,
-- bills, contacts, vouchers, ledger entries and stock. Loaded into H2 when the stand-in starts.
CREATE TABLE company (
    pk_LoginId INT PRIMARY KEY, display_name VARCHAR(100), database_name VARCHAR(50),
    db_user VARCHAR(50), db_password VARCHAR(50), sql_ver VARCHAR(10), fy_from DATE, fy_to DATE,
    address VARCHAR(200), gst_no VARCHAR(20), phone VARCHAR(20), email VARCHAR(100), bank_details VARCHAR(300));
CREATE TABLE app_user (
    pk_regIdMobile INT PRIMARY KEY, company_id INT, email VARCHAR(100), user_name VARCHAR(50), password VARCHAR(50));

INSERT INTO company VALUES (1, 'Sunrise Traders', 'SunriseFY2024', 'sunrise', 'sunrise-pass', '2012',
    DATE '2024-04-01', DATE '2025-03-31', '12 Market Road, Pune 411001', '27AABCS1234F1Z5', '020-5550100',
    'accounts@sunrise.example', 'Bank: City Bank, A/c 001234567890, IFSC CITY0000123');
INSERT INTO app_user VALUES (7, 1, 'owner@sunrise.example', 'owner', 'secret');

-- grp: D debtors, C creditors, B bank / cash, O other
CREATE TABLE account (
    acct_id INT PRIMARY KEY, name VARCHAR(100), grp CHAR(1), address VARCHAR(200), gst_no VARCHAR(20), credit_days INT);
INSERT INTO account VALUES
    (101, 'Anand Stores', 'D', '4 Station Road, Nashik', '27AAACA1111A1Z1', 30),
    (102, 'Bharat Retail', 'D', '18 MG Road, Satara', '27AAACB2222B1Z2', 45),
    (103, 'City Mart', 'D', '7 Lake View, Kolhapur', '27AAACC3333C1Z3', 15),
    (201, 'Deccan Suppliers', 'C', '22 Industrial Estate, Pune', '27AAACD4444D1Z4', 30),
    (202, 'Eastern Mills', 'C', '9 Mill Lane, Solapur', '27AAACE5555E1Z5', 60),
    (301, 'City Bank Current A/c', 'B', '', '', 0),
    (302, 'Cash in Hand', 'B', '', '', 0),
    (401, 'Rent', 'O', '', '', 0),
    (402, 'Sales Account', 'O', '', '', 0),
    (403, 'Purchase Account', 'O', '', '', 0);

-- sales and purchase bills with what has been paid against them
CREATE TABLE bill (
    bill_id INT PRIMARY KEY, acct_id INT, inv_no VARCHAR(20), inv_date DATE, inv_amt DECIMAL(12, 2),
    paid DECIMAL(12, 2), order_no VARCHAR(20), order_date DATE);
INSERT INTO bill VALUES
    (1, 101, 'S-1001', DATE '2024-04-10', 11800.00, 11800.00, 'PO-71', DATE '2024-04-05'),
    (2, 101, 'S-1004', DATE '2024-05-02', 23600.00, 10000.00, 'PO-75', DATE '2024-04-28'),
    (3, 101, 'S-1009', DATE '2025-03-05', 5900.00, 0.00, '', NULL),
    (4, 102, 'S-1002', DATE '2024-04-18', 17700.00, 0.00, 'PO-12', DATE '2024-04-15'),
    (5, 102, 'S-1007', DATE '2024-06-20', 8260.00, 4000.00, '', NULL),
    (6, 103, 'S-1003', DATE '2024-04-25', 4720.00, 4720.00, '', NULL),
    (7, 201, 'P-501', DATE '2024-04-08', 35400.00, 20000.00, '', NULL),
    (8, 201, 'P-507', DATE '2024-05-15', 12980.00, 0.00, '', NULL),
    (9, 202, 'P-502', DATE '2024-04-20', 9440.00, 9440.00, '', NULL),
    (10, 202, 'P-509', DATE '2025-02-10', 21240.00, 5000.00, '', NULL);

CREATE TABLE contact (
    contact_id INT PRIMARY KEY, acct_id INT, prefix VARCHAR(10), name VARCHAR(100), designation VARCHAR(50),
    mobile VARCHAR(20), email VARCHAR(100));
INSERT INTO contact VALUES
    (1, 101, 'Mr.', 'Ravi Anand', 'Owner', '9800000101', 'ravi@anand.example'),
    (2, 101, 'Ms.', 'Priya Shah', 'Accounts', '9800000102', 'accounts@anand.example'),
    (3, 102, 'Mr.', 'Vikram Rao', 'Purchase Manager', '9800000201', 'vikram@bharat.example'),
    (4, 201, 'Mr.', 'Sameer Joshi', 'Sales', '9800000301', 'sameer@deccan.example');

-- kind: S sales, P purchase, R receipt, W payment, J journal, C credit note, D debit note
CREATE TABLE voucher (
    voucher_id INT PRIMARY KEY, kind CHAR(1), voc_no VARCHAR(20), voc_date DATE, acct_id INT,
    amount DECIMAL(12, 2), branch VARCHAR(30));
INSERT INTO voucher VALUES
    (1, 'S', 'S-1001', DATE '2024-04-10', 101, 11800.00, 'Pune'),
    (2, 'S', 'S-1002', DATE '2024-04-18', 102, 17700.00, 'Pune'),
    (3, 'S', 'S-1003', DATE '2024-04-25', 103, 4720.00, 'Pune'),
    (4, 'S', 'S-1004', DATE '2024-05-02', 101, 23600.00, 'Pune'),
    (5, 'S', 'S-1007', DATE '2024-06-20', 102, 8260.00, 'Satara'),
    (6, 'S', 'S-1009', DATE '2025-03-05', 101, 5900.00, 'Pune'),
    (7, 'P', 'P-501', DATE '2024-04-08', 201, 35400.00, 'Pune'),
    (8, 'P', 'P-502', DATE '2024-04-20', 202, 9440.00, 'Pune'),
    (9, 'P', 'P-507', DATE '2024-05-15', 201, 12980.00, 'Pune'),
    (10, 'P', 'P-509', DATE '2025-02-10', 202, 21240.00, 'Pune'),
    (11, 'R', 'R-01', DATE '2024-04-30', 101, 11800.00, 'Pune'),
    (12, 'R', 'R-02', DATE '2024-05-06', 103, 4720.00, 'Pune'),
    (13, 'R', 'R-03', DATE '2024-05-30', 101, 10000.00, 'Pune'),
    (14, 'R', 'R-04', DATE '2024-07-15', 102, 4000.00, 'Satara'),
    (15, 'W', 'W-01', DATE '2024-04-28', 201, 20000.00, 'Pune'),
    (16, 'W', 'W-02', DATE '2024-05-10', 202, 9440.00, 'Pune'),
    (17, 'W', 'W-03', DATE '2024-05-31', 401, 15000.00, 'Pune'),
    (18, 'W', 'W-04', DATE '2025-02-28', 202, 5000.00, 'Pune'),
    (19, 'J', 'J-01', DATE '2024-04-30', 401, 15000.00, 'Pune'),
    (20, 'J', 'J-02', DATE '2024-06-30', 401, 15000.00, 'Pune'),
    (21, 'C', 'CN-01', DATE '2024-05-20', 102, 1180.00, 'Pune'),
    (22, 'C', 'CN-02', DATE '2024-06-12', 101, 590.00, 'Pune'),
    (23, 'D', 'DN-01', DATE '2024-05-25', 201, 2360.00, 'Pune'),
    (24, 'D', 'DN-02', DATE '2024-07-05', 202, 944.00, 'Pune');

CREATE TABLE ledger_entry (
    entry_id INT PRIMARY KEY, acct_id INT, voc_date DATE, particulars VARCHAR(100),
    debit DECIMAL(12, 2), credit DECIMAL(12, 2));
INSERT INTO ledger_entry VALUES
    (1, 101, DATE '2024-04-10', 'Sales S-1001', 11800.00, 0),
    (2, 101, DATE '2024-04-30', 'Receipt R-01', 0, 11800.00),
    (3, 101, DATE '2024-05-02', 'Sales S-1004', 23600.00, 0),
    (4, 101, DATE '2024-05-30', 'Receipt R-03', 0, 10000.00),
    (5, 101, DATE '2025-03-05', 'Sales S-1009', 5900.00, 0),
    (6, 102, DATE '2024-04-18', 'Sales S-1002', 17700.00, 0),
    (7, 102, DATE '2024-06-20', 'Sales S-1007', 8260.00, 0),
    (8, 102, DATE '2024-07-15', 'Receipt R-04', 0, 4000.00),
    (9, 103, DATE '2024-04-25', 'Sales S-1003', 4720.00, 0),
    (10, 103, DATE '2024-05-06', 'Receipt R-02', 0, 4720.00),
    (11, 201, DATE '2024-04-08', 'Purchase P-501', 0, 35400.00),
    (12, 201, DATE '2024-04-28', 'Payment W-01', 20000.00, 0),
    (13, 201, DATE '2024-05-15', 'Purchase P-507', 0, 12980.00),
    (14, 202, DATE '2024-04-20', 'Purchase P-502', 0, 9440.00),
    (15, 202, DATE '2024-05-10', 'Payment W-02', 9440.00, 0),
    (16, 202, DATE '2025-02-10', 'Purchase P-509', 0, 21240.00),
    (17, 202, DATE '2025-02-28', 'Payment W-04', 5000.00, 0),
    (18, 301, DATE '2024-04-01', 'Opening balance', 150000.00, 0),
    (19, 301, DATE '2024-04-28', 'Payment W-01', 0, 20000.00),
    (20, 301, DATE '2024-04-30', 'Receipt R-01', 11800.00, 0),
    (21, 302, DATE '2024-04-01', 'Opening balance', 25000.00, 0),
    (22, 302, DATE '2024-05-31', 'Rent paid W-03', 0, 15000.00),
    (23, 401, DATE '2024-05-31', 'Rent for May', 15000.00, 0),
    (24, 402, DATE '2024-04-30', 'Sales for April', 0, 34220.00);

CREATE TABLE item (item_id INT PRIMARY KEY, name VARCHAR(100), units VARCHAR(10));
INSERT INTO item VALUES
    (1, 'Steel Rod 10mm', 'Kg'),
    (2, 'Cement Bag 50kg', 'Bag'),
    (3, 'Paint 4L', 'Can');

-- qty: positive inward, negative outward
CREATE TABLE stock_move (move_id INT PRIMARY KEY, item_id INT, voc_date DATE, module VARCHAR(30), qty DECIMAL(12, 3));
INSERT INTO stock_move VALUES
    (1, 1, DATE '2024-04-01', 'Opening Stock', 500),
    (2, 1, DATE '2024-04-08', 'Purchase P-501', 1200),
    (3, 1, DATE '2024-04-10', 'Sales S-1001', -400),
    (4, 1, DATE '2024-05-02', 'Sales S-1004', -650),
    (5, 2, DATE '2024-04-01', 'Opening Stock', 80),
    (6, 2, DATE '2024-04-20', 'Purchase P-502', 200),
    (7, 2, DATE '2024-04-25', 'Sales S-1003', -120),
    (8, 3, DATE '2024-05-15', 'Purchase P-507', 60),
    (9, 3, DATE '2024-06-20', 'Sales S-1007', -25);
