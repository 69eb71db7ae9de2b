#!/usr/bin/env bash
# Starts MariaDB for the framework's MySQL suites (test/ConfigurationFiles/MySQLConfiguration.xml):
# installs it from Debian's packages if absent, starts the server if it is not running, and creates
# the database and user named in that file. Run as root.
set -e
if ! command -v mariadbd >/dev/null 2>&1; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mysqladmin ping --silent >/dev/null 2>&1; then
    service mariadb start >/dev/null
fi
mysql -u root <<'SQL'
CREATE DATABASE IF NOT EXISTS myframeuoc;
CREATE USER IF NOT EXISTS 'myframeuoc'@'localhost' IDENTIFIED BY 'myframeuoc';
CREATE USER IF NOT EXISTS 'myframeuoc'@'127.0.0.1' IDENTIFIED BY 'myframeuoc';
GRANT ALL ON myframeuoc.* TO 'myframeuoc'@'localhost', 'myframeuoc'@'127.0.0.1';
SQL
