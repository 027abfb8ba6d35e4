package pro.ixvevex.uk_moydom.AdvClasses

/**
 * Помощник для перевода Uri выбранного файла в путь. Add_file_container_fragment только создает
 * его, а сам путь получает через PickiT, поэтому членов у класса нет.
 */
class URIPathHelper
