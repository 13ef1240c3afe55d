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
