// PrivacyActivity calls these after each page loads, to fill in the app name and the company.
function textModify(name) {
    var items = document.getElementsByClassName("app-name");
    for (var i = 0; i < items.length; i++) items[i].textContent = name;
}
function setCompany(name) {
    var items = document.getElementsByClassName("company");
    for (var i = 0; i < items.length; i++) items[i].textContent = name;
}
